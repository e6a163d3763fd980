// Stand-in for the Minecraft server: loads one plug-in and turns typed lines into commands and events.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer{
	// the plug-ins' log, shown on standard output
	public static Logger logger = Logger.getLogger("Minecraft");

	static{
		logger.setUseParentHandlers(false);
		logger.addHandler(new ConsoleHandler(){
			public void publish(LogRecord record){
				System.out.println(record.getMessage());
			}
		});
	}

	public static void main(String[] args) throws Exception{
		ClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, ConsoleServer.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Server server = Bukkit.server = new Server();
		CommandSender console = new CommandSender("CONSOLE");
		console.op = true;
		JavaPlugin plugin = (JavaPlugin)loader.loadClass((String)yml.get("main")).newInstance();
		plugin.folder = new File("plugins", (String)yml.get("name"));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] w = line.split(" ");
			if(w[0].equals("join")){
				Player p = new Player(w[1]);
				p.permissions.addAll(Arrays.asList(w).subList(2, w.length));
				p.op = p.permissions.contains("op");
				server.players.put(w[1].toLowerCase(), p);
			}else if(((Map<?, ?>)yml.get("commands")).containsKey(w[1])){
				CommandSender sender = w[0].equals("console") ? console : server.getPlayer(w[0]);
				plugin.onCommand(sender, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
			}else{
				Event e = w[1].equals("move") ? new PlayerMoveEvent() : w[1].equals("break") ? new BlockBreakEvent() : w[1].equals("place") ? new BlockPlaceEvent() : new AsyncPlayerChatEvent();
				Player p = e.player = server.getPlayer(w[0]);
				p.teleported = false;
				server.getPluginManager().callEvent(e);
				boolean stopped = e.isCancelled() || p.teleported;
				if(!stopped && e instanceof PlayerMoveEvent){
					p.location = new Location();
				}
				System.out.println(line + (stopped ? " (stopped)" : ""));
			}
		}
		plugin.onDisable();
	}
}
