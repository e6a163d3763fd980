// Bukkit API stand-in.
package org.bukkit.command;

import java.util.ArrayList;

public class CommandSender{
	private String name;
	public boolean op;
	public ArrayList<String> permissions = new ArrayList<String>();

	public CommandSender(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		// Prints it without color codes; Bukkit delivers it colored.
		System.out.println("[to " + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public boolean hasPermission(String permission){
		return op || permissions.contains(permission);
	}

	public boolean isOp(){
		return op;
	}
}
