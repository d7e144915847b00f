/*
 * Copies the built plugin jar into plugins/, writes a two-message configuration and redirects
 * standard output before enabling the plugins once for both tests. One test checks the
 * configuration file after the plugin has saved it, with a Messagestyle entry added; the other
 * ticks the stub scheduler and checks the printed announcements.
 */
package me.ds1995.chatannouncer;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.BeforeClass;
import org.junit.Test;

public class chatannouncerTest
{
	private static Path file = Paths.get("plugins/Chat Announcer/Configuration.yml");
	private static ByteArrayOutputStream console = new ByteArrayOutputStream();

	@BeforeClass
	public static void enable() throws Exception
	{
		Files.createDirectories(file.getParent());
		Files.copy(Paths.get("../chatannouncer-1.0.jar"), Paths.get("plugins/chatannouncer.jar"), StandardCopyOption.REPLACE_EXISTING);
		Files.writeString(file, "Messagetime: 1\nMessages: [A, B~C]\n");
		System.setOut(new PrintStream(console));
		Bukkit.enablePlugins();
	}

	@Test
	public void configuration() throws Exception
	{
		assertEquals("Messagetime: 1\nMessages:\n- A\n- B~C\nMessagestyle:\n- '----------'\n- '{message}'\n- '----------'\n", Files.readString(file));
	}

	@Test
	public void announcements()
	{
		for(int tick = 1; tick <= 60; tick++)
		{
			BukkitRunnable.tick();
			// The first 19 ticks must print nothing, yet 60 ticks give three announcements, so
			// with Messagetime 1 they come on ticks 20, 40 and 60.
			if(tick == 19)
			{
				assertEquals("", console.toString());
			}
		}
		String frame = "----------\n";
		// B~C prints as lines B and C inside one frame, and the third announcement wraps back to
		// A.
		assertEquals(frame + "A\n" + frame + frame + "B\nC\n" + frame + frame + "A\n" + frame, console.toString());
	}
}
