// Stand-in for Bukkit's JavaPlugin; keeps config.yml in memory.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public Map<String, Command> commands = new HashMap<>();
	Config config = new Config();

	public void onEnable(){
	}
	public Command getCommand(String name){
		return commands.get(name);
	}
	public Config getConfig(){
		return config;
	}
	/**
	 * Writes nothing, unlike Bukkit, which saves config.yml to disk.
	 */
	public void saveConfig(){
	}
	public static class Config extends HashMap<String, Object> {
		{
			putAll(new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml")));
		}
		public Config options(){
			return this;
		}
		public void copyDefaults(boolean copy){
		}
		public int getInt(String path){
			// Non-integer values throw here; Bukkit gives 0.
			return (Integer) getOrDefault(path, 0);
		}
		public String getString(String path){
			return (String) get(path);
		}
		public void set(String path, Object value){
			put(path, value);
		}
	}

}
