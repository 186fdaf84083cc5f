/*
 * Tracks how long each player has been online and shows it on request. A repeating task adds one
 * second per online player to hours, minutes and seconds keys stored under the player's UUID in
 * the plugin config. The onlinezeit and spielzeit commands read those same keys and fill a message
 * template from the config. The config and the static plugin reference are the shared state
 * between the timer and the commands.
 */
package de.belberix.onlinezeit.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String bc = "§7[§6Server§7] §r";
	public static String system = "§7[§cSystem§7] §r";


	/**
	 * Set in onEnable and read through getPlugin by the command executor.
	 */
	private static Main plugin;
	public void onEnable() {
		startTimer();
		plugin = this;
		loadConfig();
		getCommand("onlinezeit").setExecutor(new onlinezeit());
		getCommand("spielzeit").setExecutor(new onlinezeit());
	}
	public void loadConfig(){
		// Copies default values from the bundled config.yml into the live config, then writes it,
		// so the message template keys exist.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	public class onlinezeit implements CommandExecutor {
		
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
			Player p = (Player)sender;

			if(args.length == 0){
				// getInt yields 0 for a missing key, so an untracked player shows 0 hours, 0
				// minutes, 0 seconds.
				int hours = getPlugin().getConfig().getInt(p.getUniqueId()+".hours");
				int minutes = getPlugin().getConfig().getInt(p.getUniqueId()+".minutes");
				int seconds = getPlugin().getConfig().getInt(p.getUniqueId()+".seconds");
				String message = getConfig().getString("Config.Onlinezeit");
				// Numbers are inserted without padding, so 5 minutes appears as "5".
				message = message.replace("%stunden%", ""+hours);
				message = message.replace("%minuten%", ""+minutes);
				message = message.replace("%sekunden%", ""+seconds);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}else if(args.length == 1){
				Player target = UUIDManager.getPlayer(args[0]);
				int hours = getPlugin().getConfig().getInt(target.getUniqueId()+".hours");
				int minutes = getPlugin().getConfig().getInt(target.getUniqueId()+".minutes");
				int seconds = getPlugin().getConfig().getInt(target.getUniqueId()+".seconds");
				String message = getConfig().getString("Config.OnlinezeitOther");
				message = message.replace("%stunden%", ""+hours);
				message = message.replace("%minuten%", ""+minutes);
				message = message.replace("%sekunden%", ""+seconds);
				message = message.replace("%spieler%", ""+target.getDisplayName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}else{
				p.sendMessage("fehler");
			}
			return true;
				
		}
		
	}
	// Adds one second of online time to every online player, once per second
	public void startTimer(){
		
		// Waits 20 ticks, then repeats every 20 ticks (one second at 20 ticks per second), on the
		// main server thread.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){

			public void run() {
				
				for(Player player:Bukkit.getOnlinePlayers()){
					int hours = getConfig().getInt(player.getUniqueId()+".hours");
					int minutes = getConfig().getInt(player.getUniqueId()+".minutes");
					int seconds = getConfig().getInt(player.getUniqueId()+".seconds");
					// Carry example: 1:59:59 becomes seconds 60, reset to 0 with minutes 60, reset
					// to 0 with hours 2, giving 2:00:00.
					seconds++;
					getConfig().set(player.getUniqueId()+".seconds", seconds);
					saveConfig();
					if( seconds == 60){
						getConfig().set(player.getUniqueId()+".seconds", 0);
						minutes++;
						getConfig().set(player.getUniqueId()+".minutes", minutes);
						saveConfig();
						if( minutes == 60){
							getConfig().set(player.getUniqueId()+".minutes", 0);
							hours++;
							getConfig().set(player.getUniqueId()+".hours", hours);
							saveConfig();
						}
					}
				}
				
			}
			
		}, 20, 20);
	}
	/**
	 * Returns null until onEnable has run.
	 */
	public static Main getPlugin(){
		return plugin;
	}

}
