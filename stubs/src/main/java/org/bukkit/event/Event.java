// Stand-in for Bukkit's events: a player's action that a handler may cancel.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event{
	public Player player;
	private boolean cancelled;

	public Player getPlayer(){
		return player;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
