/*
 * Drives the plugin compiled to target/classes through the console server stub with scripted
 * input, checking captured output for each expected text. The last test starts without a config,
 * then writes one to show that freeze-player-talk decides whether a frozen player's chat is
 * stopped.
 */
package me.johny9020.freeze;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest{
	/**
	 * Server.main sets the plugin folder to plugins plus the name in plugin.yml.
	 */
	File config = new File("plugins/Freeze/config.yml");

	// the console server runs the lines; its output must hold each text
	static void check(String lines, String... texts) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[]{"target/classes"});
		for(String text : texts){
			assertTrue(out.toString(), out.toString().contains(text));
		}
	}

	@Test
	public void playerRefusedOrFreezes() throws Exception{
		check("join Al\njoin Bo op\nAl freeze\nAl freeze Ed\nAl freeze bo\nAl freeze al", "Specify A", "Ed Player isnt", "A Op!", "Al] [Freeze] Al Was Frozen!");
	}

	@Test
	public void consoleToggleAndFrozenHeld() throws Exception{
		check("join Al\nconsole freeze al\nAl move\nAl break\nAl place\nconsole freeze Al\nAl move", "[Console] Al Was Frozen!\nAl move (stopped)\nAl break (stopped)\nAl place\n[to CONSOLE] [Freeze] Al Was Un-Frozen!\nAl move\n");
	}

	@Test
	public void startWritesConfigThatRulesChat() throws Exception{
		// Removes any file left by an earlier run.
		config.delete();
		check("join Al\nconsole freeze Al\nAl chat hi", "Was Enabled", "Your Frozen!\nAl chat hi (stopped)", "Was Disabled");
		// With talk allowed, the same chat line prints without (stopped).
		Files.write(config.toPath(), "freeze-player-talk: false".getBytes());
		check("join Al\nconsole freeze Al\nAl chat hi", "Al chat hi\n");
	}
}
