// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server{
	// the players online, by their names in lower case
	public HashMap<String, Player> players = new HashMap<String, Player>();
	private PluginManager pluginManager = new PluginManager();

	public Player getPlayer(String name){
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}
}
