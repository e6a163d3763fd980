// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object>{
	public String getString(String path){
		// A dotted path is a plain key here, not nested as in Bukkit.
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}
