// Stand-in for Bukkit and the Minecraft server, run from a console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static Map<String, Player> players = new LinkedHashMap<>();
	static List<Runnable> tasks = new ArrayList<>();
	static long tick;

	public static Bukkit getScheduler(){
		// Bukkit returns its shared BukkitScheduler here, not a new object.
		return new Bukkit();
	}
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		long start = tick + delay;
		tasks.add(() -> { if(tick >= start && (tick - start) % period == 0) task.run(); });
		return tasks.size();
	}
	public static Collection<Player> getOnlinePlayers(){
		return players.values();
	}
	/**
	 * Only an exact name matches in this stub, unlike Bukkit, which also accepts a
	 * case-insensitive prefix of an online player's name.
	 */
	public static Player getPlayer(String name){
		return players.get(name);
	}
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for(String name : ((Map<String, ?>) yml.get("commands")).keySet()) plugin.commands.put(name, new Command());
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split(" +");
			if(words[0].equals("join")) players.put(words[1], new Player(words[1]));
			else if(words[0].equals("wait")) for(long end = tick + 20 * Long.parseLong(words[1]); tick < end;){
				tick++;
				tasks.forEach(Runnable::run);
			}else{
				Command command = plugin.getCommand(words[1]);
				command.executor.onCommand(players.get(words[0]), command, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

}
