// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	String name;

	public Player(String name){
		this.name = name;
	}
	public UUID getUniqueId(){
		// A name-based UUID here, not the player's account UUID.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	public String getDisplayName(){
		return name;
	}
	public void sendMessage(String text){
		System.out.println("[" + name + "] " + text);
	}

}
