// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
	public Location location = new Location();
	public boolean teleported;

	public Player(String name){
		super(name);
	}

	public Location getLocation(){
		return location;
	}

	public boolean teleport(Location location){
		this.location = location;
		teleported = true;
		return true;
	}
}
