/*
 * Resolves a player name to an online Player through Bukkit's static lookup.
 */
package de.belberix.onlinezeit.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class UUIDManager {

	public static Player getPlayer(String name){
		return Bukkit.getPlayer(name);
	}

}
