// Bukkit API stand-in for Server and PluginManager; main is the console server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.ConsoleHandler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	// the plug-ins log to standard output
	static Logger logger = Logger.getLogger("Minecraft");
	// the players online by lower-case name
	private HashMap<String, Player> players = new HashMap<String, Player>();
	private ArrayList<Listener> listeners = new ArrayList<Listener>();

	static{
		logger.setUseParentHandlers(false);
		logger.addHandler(new ConsoleHandler(){
			public void publish(LogRecord record){
				System.out.println(record.getMessage());
			}
		});
	}

	public Player getPlayer(String name){
		// Exact name only, case ignored; Bukkit's getPlayer also matches a name prefix.
		return players.get(name.toLowerCase());
	}

	// the server is its own plugin manager
	public Server getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		// The plugin is ignored, with no check that it is enabled as Bukkit makes.
		listeners.add(listener);
	}

	void callEvent(Event event) throws Exception{
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				// Handlers run in registration and reflection order; Bukkit orders them by
				// priority.
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					m.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception{
		ClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Server server = Bukkit.server = new Server();
		CommandSender console = new CommandSender("CONSOLE");
		console.op = true;
		JavaPlugin plugin = (JavaPlugin)loader.loadClass((String)yml.get("main")).newInstance();
		plugin.folder = new File("plugins", (String)yml.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String line = in.nextLine();
			String[] w = line.split(" ");
			if(w[0].equals("join")){
				Player p = new Player(w[1]);
				p.permissions.addAll(Arrays.asList(w).subList(2, w.length));
				p.op = p.permissions.contains("op");
				server.players.put(w[1].toLowerCase(), p);
			}else if(((Map<?, ?>)yml.get("commands")).containsKey(w[1])){
				plugin.onCommand(w[0].equals("console") ? console : server.getPlayer(w[0]), new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
			}else{
				Event e = w[1].equals("move") ? new PlayerMoveEvent() : w[1].equals("break") ? new BlockBreakEvent() : w[1].equals("place") ? new BlockPlaceEvent() : new AsyncPlayerChatEvent();
				Player p = e.player = server.getPlayer(w[0]);
				p.teleported = false;
				server.callEvent(e);
				boolean stopped = e.cancelled || p.teleported;
				System.out.println(line + (stopped ? " (stopped)" : ""));
			}
		}
		plugin.onDisable();
	}
}
