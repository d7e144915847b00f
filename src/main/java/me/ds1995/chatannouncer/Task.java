/*
 * Broadcasts the next configured announcement framed by the Messagestyle lines, then moves the
 * shared index in chatannouncer on to the following message.
 */
package me.ds1995.chatannouncer;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

public class Task extends BukkitRunnable
{

	@Override
	public void run()
	{
		// The key next runs from 1 to amount, matching how config fills hm.
		String message = chatannouncer.hm.get(chatannouncer.next);
		
		List<String> messagestyle = chatannouncer.yaml.getStringList("Messagestyle");
		
		// a "~" splits one configured message into several lines
		String[] messages;
		if(message.contains("~"))
		{
			messages = message.split("~");
		}
		else
		{
			messages = new String[] {message};
		}
		
		for(String line: messagestyle)
		{
			if(line.contains("{message}"))
			{
				if(messages.length == 1)
				{
					line = line.replace("{message}", messages[0]);
					Bukkit.broadcastMessage(line);
				}
				else
				{
					// Each part gets its own copy of this style line, so "A~B" under "{message}"
					// broadcasts two lines.
					for(String s: messages)
					{
						String broadcastmessage = line.replace("{message}", s);
						
						Bukkit.broadcastMessage(broadcastmessage);
					}
				}
					
			}
			else
			{
				Bukkit.broadcastMessage(line);
			}
		}
		// The index wraps around: with amount 2, next goes 1, 2, 1.
		if(chatannouncer.next < chatannouncer.amount)
		{
			chatannouncer.next++;
		}
		else
		{
			chatannouncer.next = 1;
		}
	}

}
