// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
	private Location location = new Location();
	public boolean teleported;

	public Player(String name){
		super(name);
	}

	public Location getLocation(){
		// The same object each call; Bukkit returns a copy.
		return location;
	}

	public void teleport(Location location){
		this.location = location;
		teleported = true;
	}
}
