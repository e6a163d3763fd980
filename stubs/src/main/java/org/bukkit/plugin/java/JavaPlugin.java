// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
	public File folder;

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);

	public void saveDefaultConfig(){
		File file = new File(folder, "config.yml");
		if(!file.exists()){
			folder.mkdirs();
			try(InputStream in = getClass().getResourceAsStream("/config.yml")){
				Files.copy(in, file.toPath());
			}catch(IOException e){
				throw new RuntimeException(e);
			}
		}
	}

	public FileConfiguration getConfig(){
		// Rereads the file each call, throwing if absent; Bukkit caches it and falls back to
		// bundled defaults.
		try(InputStream in = new FileInputStream(new File(folder, "config.yml"))){
			return new Yaml().loadAs(in, FileConfiguration.class);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
