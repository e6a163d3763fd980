// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor{
	DARK_RED, RED, YELLOW;

	// section sign, then the code
	public String toString(){
		return "\u00a7" + "4ce".charAt(ordinal());
	}
}
