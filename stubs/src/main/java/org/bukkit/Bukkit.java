// Stand-in for the Bukkit API's Bukkit class.
package org.bukkit;

public class Bukkit{
	public static Server server;

	public static Server getServer(){
		return server;
	}
}
