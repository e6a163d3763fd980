/*
 * Runs the plugin compiled to target/classes through the console server stub, feeding a scripted
 * session on standard input and asserting that captured standard output contains each expected
 * text. One test covers refused and toggled commands, the other console freezing that stops move,
 * break and place until unfrozen.
 */
package me.johny9020.freeze;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest{
	// the console server runs the lines; its output must hold each text
	static void check(String lines, String... texts) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Swapped before main, whose Scanner reads System.in.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[]{"target/classes"});
		for(String text : texts){
			// The full output is the failure message.
			assertTrue(out.toString(), out.toString().contains(text));
		}
	}

	@Test
	public void playerRefusedOrToggles() throws Exception{
		check("join Al\njoin Bo freeze.bypass\njoin Cy freeze.command\nAl freeze Cy\nCy freeze\nCy freeze Ed\nCy freeze bo\nCy freeze al", "Can't Execute", "Specify A", "Ed Isnt", "Player Bo", "Al] [Freeze]You Was Frozen By Cy");
	}

	@Test
	public void startConsoleToggleAndFrozenHeld() throws Exception{
		check("join Al\nconsole freeze al\nAl move\nAl break\nAl place\nconsole freeze Al\nAl move\nAl break\nAl place", "was enabled", "Frozen By CONSOLE\nAl move (stopped)\nAl break (stopped)\nAl place (stopped)\n[to Al] [Freeze]You Was Un-Frozen By CONSOLE\nAl move\nAl break\nAl place\n", "was disabled");
	}
}
