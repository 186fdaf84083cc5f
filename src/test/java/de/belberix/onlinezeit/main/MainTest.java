/*
 * Feeds a scripted console session to the Bukkit stub and checks every chat line the players
 * receive.
 */
package de.belberix.onlinezeit.main;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	@Test
	public void countsAndShowsOnlineTime() throws Exception {
		// Each wait runs 20 ticks per second, so Anna's 61 s show as 0h 1m 1s; after 3600 more she
		// has 3661 s (1h 1m 1s) and Ben 1h 0m 0s, while two names get fehler.
		System.setIn(new ByteArrayInputStream("join Anna\nwait 61\nAnna onlinezeit\njoin Ben\nwait 3600\nBen onlinezeit Anna\nAnna spielzeit Ben\nAnna onlinezeit Ben Anna\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		assertEquals("[Anna] §7Deine Onlinezeit: §60h 1m 1s\n[Ben] §7Onlinezeit von §6Anna§7: §61h 1m 1s\n"
			+ "[Anna] §7Onlinezeit von §6Ben§7: §61h 0m 0s\n[Anna] fehler\n", out.toString("UTF-8"));
	}

}
