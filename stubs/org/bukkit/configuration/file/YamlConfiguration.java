// Stand-in for Bukkit's YamlConfiguration: top-level keys read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
	private Map<String, Object> values = new LinkedHashMap<String, Object>();

	// A missing or empty file gives no keys.
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration yaml = new YamlConfiguration();
		try
		{
			Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
			if(values != null)
			{
				yaml.values.putAll(values);
			}
		}
		catch(IOException e)
		{
		}
		return yaml;
	}

	public boolean contains(String path)
	{
		return values.containsKey(path);
	}

	public void set(String path, Object value)
	{
		values.put(path, value);
	}

	public int getInt(String path)
	{
		// A missing key throws here, unlike Bukkit, which returns 0.
		return (int) values.get(path);
	}

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<String>();
		// A missing key throws here, unlike Bukkit, which returns an empty list.
		for(Object item: (List<?>) values.get(path))
		{
			list.add(String.valueOf(item));
		}
		return list;
	}

	public void save(File file) throws IOException
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(values));
	}
}
