// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Bukkit's base Event has neither player nor cancel flag.
 */
public class Event{
	public Player player;
	public boolean cancelled;

	public Player getPlayer(){
		return player;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
