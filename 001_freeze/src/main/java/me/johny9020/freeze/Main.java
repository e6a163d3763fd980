/*
 * Lets command senders with the freeze.command permission toggle a named online player between
 * frozen and unfrozen, and cancels that player's moves' effects and block edits while frozen. The
 * freeze list of player names is the shared state: onCommand adds or removes names, and the three
 * event handlers only read it. The handlers run only because onEnable registers this plugin as its
 * own listener.
 */
package me.johny9020.freeze;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	public Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Colour-coded prefix put before every message and log line; it has no trailing space, so log
	 * lines read like "...§rwas enabled".
	 */
	public String log = "§0[§aFreeze§0]§r";
	/**
	 * Holds names, not player objects; onCommand checks contains before add, so each name is
	 * stored at most once.
	 */
	public ArrayList<String> freeze = new ArrayList<String>();

	public void onEnable(){
		logger.info(log + "was enabled");
		// Without this registration none of the @EventHandler methods below would be called.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable(){
		logger.info(log + "was disabled");
	}

	/**
	 * Always returns true, so Bukkit never prints the command's usage text. Toggle example: a
	 * first "/freeze Alex" adds "Alex", a second removes it.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		Player target;
		if(sender.hasPermission("freeze.command")){
			if(cmd.getName().equalsIgnoreCase("freeze")){
				if(args.length == 0){
					sender.sendMessage(log + ChatColor.DARK_RED + "Error: Please Specify A Player");
					return true;
				}else{
					target = Bukkit.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(log + ChatColor.YELLOW + "The Player " + ChatColor.RED + args[0] + " Isnt Online");
						return true;
					}
					// Non-player senders such as the console skip the freeze.bypass check below.
					if(!(sender instanceof Player)){
						if(freeze.contains(target.getName())){
							freeze.remove(target.getName());
							target.sendMessage(log + ChatColor.YELLOW + "You Was Un-Frozen By " + ChatColor.RED + sender.getName());
							return true;
						}else{
							freeze.add(target.getName());
							target.sendMessage(log + ChatColor.YELLOW + "You Was Frozen By " + ChatColor.RED + sender.getName());
							return true;
						}
					}else{
						if(target.hasPermission("freeze.bypass")){
							sender.sendMessage(log + ChatColor.YELLOW + "You May Not Freeze The Player " + ChatColor.RED + target.getName());
							return true;
						}
						if(freeze.contains(target.getName())){
							freeze.remove(target.getName());
							target.sendMessage(log + ChatColor.YELLOW + "You Was Un-Frozen By " + ChatColor.RED + sender.getName());
							return true;
						}else{
							freeze.add(target.getName());
							target.sendMessage(log + ChatColor.YELLOW + "You Was Frozen By " + ChatColor.RED + sender.getName());
							return true;
						}
					}
				}
			}
		}else{
			sender.sendMessage(log + ChatColor.DARK_RED + "You Can't Execute This Command!");
		}
		return true;
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(freeze.contains(p.getName())){
			// keep a frozen player at the current location
			p.teleport(p.getLocation());
		}
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		if(freeze.contains(p.getName())){
			// Cancelling the event leaves the block in place for a frozen player.
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();
		if(freeze.contains(p.getName())){
			e.setCancelled(true);
		}
	}
}
