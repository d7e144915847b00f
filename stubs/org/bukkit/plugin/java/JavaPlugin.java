// Stand-in for Bukkit's JavaPlugin: what plugin.yml's main class extends.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin
{
	public abstract void onEnable();

	public Logger getLogger()
	{
		return Logger.getLogger(getClass().getName());
	}
}
