// Stand-in for Bukkit's Bukkit class and a server that enables the jars in plugins/ and ticks.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
	public static void broadcastMessage(String message)
	{
		// Prints to standard output, unlike Bukkit, which sends the message to online players.
		System.out.println(message);
	}

	public static void enablePlugins() throws Exception
	{
		for(File jar: new File("plugins").listFiles((folder, name) -> name.endsWith(".jar")))
		{
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Bukkit.class.getClassLoader());
			Map<?, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
			((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		}
	}

	public static void main(String[] args) throws Exception
	{
		enablePlugins();
		while(true)
		{
			BukkitRunnable.tick();
			Thread.sleep(50);
		}
	}
}
