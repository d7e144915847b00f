/*
 * Creates or loads plugins/Chat Announcer/Configuration.yml, adds missing defaults, and saves it.
 * It loads the messages into hm under keys 1..amount and, if at least one exists, schedules Task
 * repeatedly. The static fields are shared with Task, which reads hm and yaml and advances next.
 */
package me.ds1995.chatannouncer;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class chatannouncer extends JavaPlugin
{
	public static int timer;
	public static YamlConfiguration yaml;
	public static HashMap<Integer, String> hm;
	public static int amount = 0;
	public static int next = 1;
	
	
	@Override
	public void onEnable()
	{
		// Resetting these keeps counts from building on earlier values if onEnable runs again.
		hm = new HashMap<Integer, String>();
		amount = 0;
		next = 1;
		config();
		
		if(amount > 0)
		{
			// The timer is in seconds, and the server runs 20 ticks a second, so the default 300
			// becomes 6000 ticks for both the first delay and the period.
			new Task().runTaskTimer(this, timer*20, timer*20);
		}
	}
	
	public void config()
	{
		File folder = new File("plugins/Chat Announcer");
		if (!folder.exists()) {
			folder.mkdir();
		}
		File file = new File("plugins/Chat Announcer/Configuration.yml");
	    if (!file.exists()) {
	        try
	        {
				file.createNewFile();
			} 
	        catch (IOException e)
			{
	        	getLogger().info("Can't create configurationfile");
				e.printStackTrace();
			}
	    
	      }
	    // Loading goes ahead even if file creation failed above.
	    yaml = YamlConfiguration.loadConfiguration(file);
	    
	    if(!(yaml.contains("Messagetime")))
	    {
	    	yaml.set("Messagetime", 300);
	    	timer = 300;
	    }
	    else
	    {
	    	timer = yaml.getInt("Messagetime");
	    }
	    
	    if(!(yaml.contains("Messages")))
	    {
	    	List<String> messages = Arrays.asList("First message", "Second message");
	    	yaml.set("Messages", messages);
	    }
	    
	    if(!(yaml.contains("Messagestyle")))
	    {
	    	List<String> style = Arrays.asList("----------", "{message}", "----------");
	    	yaml.set("Messagestyle", style);
	    }
	      
	    
	    // Saving writes any defaults set above back to the file.
	    try
	    {
			yaml.save(file);
		}
	    catch (IOException e)
		{
			e.printStackTrace();
		}
	    
	    
	    // Keys start at 1: ["A","B"] gives hm {1:A, 2:B} with amount 2.
	    for(String s: yaml.getStringList("Messages"))
	    {
	    	amount++;
	    	hm.put(amount, s);
	    }
	}
}
