/*
 * Keeps a list of frozen player names that the freeze command toggles, and three event listeners
 * read that list to stop those players moving, breaking blocks and, when the config flag is set,
 * chatting. The list is the only state the command and handlers share, and the handlers fire only
 * after onEnable registers this class as a listener.
 */
package me.johny9020.freeze;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	public static Logger logger = Logger.getLogger("Minecraft");
	
    public String log = "[Freeze] ";
	/**
	 * Copy-on-write list, since the chat handler runs off the main thread while the command adds
	 * and removes names; membership is by exact name string.
	 */
	public CopyOnWriteArrayList<String> freeze = new CopyOnWriteArrayList<String>();
	public boolean beta = false;
	
	public void onEnable() {
		this.saveDefaultConfig();
		logger.info(log + "Was Enabled");
		// Registers this plugin as its own listener so the handlers below receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable() {
		logger.info(log + "Was Disabled");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("freeze")) {
			if(args.length == 0) {
				sender.sendMessage(log + "Please Specify A Player!");
				return true;
			}
			
			Player target = Bukkit.getServer().getPlayer(args[0]);

			if(target == null) {
				sender.sendMessage(log + args[0] + " Player isnt Online Or Doesn't Exist");
				return true;
			}
			
			// Toggle: a name not yet listed gets frozen, a listed one is removed, with no operator
			// check on unfreezing.
			if(!freeze.contains(target.getName()))
			{
				// Only a player sender is barred from freezing an operator; the console may freeze
				// anyone.
				if(!(sender instanceof Player))
				{
					freeze.add(target.getName());
					sender.sendMessage(log + "[Console] " + target.getName() + " Was Frozen!");
			}
			else {
				if (!target.isOp()){
					freeze.add(target.getName());
					sender.sendMessage(log + target.getName() + " Was Frozen!");
				}
				else {
					sender.sendMessage("You May Not Freeze A Op!");
				}
			}
			}
			else {
				freeze.remove(target.getName());
				sender.sendMessage(log + target.getName() + " Was Un-Frozen!");
				return true;
			}
		}
		
		return true;
	}

	@EventHandler
	public void onPlayerMoveEvent(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if (freeze.contains(p.getName())) {
			// keep a frozen player in place by teleporting back to the current location
			p.teleport(p.getLocation());
			return;
		}
	}

	@EventHandler
	public void onPlayerTalk(AsyncPlayerChatEvent e)
	{
		Player p = e.getPlayer();
		// The flag is read as a string on each message, so only "true" in any letter case enables
		// the mute.
		if (getConfig().getString("freeze-player-talk").equalsIgnoreCase("true"))
			{
				if (freeze.contains(p.getName())) {
					e.setCancelled(true);
					p.sendMessage(log + "Cant Talk While Your Frozen!");
				}
			}
	}
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		Player player = e.getPlayer();
		if (freeze.contains(player.getName())) {
			// Cancelling leaves the block in place for a frozen player; unlisted players break
			// blocks normally.
			e.setCancelled(true);
		}
	}
}
