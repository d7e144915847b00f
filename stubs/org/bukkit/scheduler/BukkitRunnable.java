// Stand-in for Bukkit's BukkitRunnable and the server's scheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable
{
	private static List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	private long wait;
	private long period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period)
	{
		wait = delay;
		this.period = period;
		// Scheduling twice adds the task twice here, unlike Bukkit, which throws.
		tasks.add(this);
	}

	public static void tick()
	{
		for(BukkitRunnable task: tasks)
		{
			if(--task.wait <= 0)
			{
				task.wait = task.period;
				task.run();
			}
		}
	}
}
