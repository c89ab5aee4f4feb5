// Stand-in for the Bukkit API: only the members that CRanks calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	private final Map<String, Object> description;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public JavaPlugin(){
		description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if(declared != null){
			for(String name : declared.keySet()){
				commands.put(name, new PluginCommand());
			}
		}
	}

	public void onEnable(){
	}

	public File getDataFolder(){
		return new File("plugins", String.valueOf(description.get("name")));
	}

	/** The command as plugin.yml declares it; null for a command it does not declare. */
	public PluginCommand getCommand(String name){
		return commands.get(name);
	}

	/**
	 * Returns silently when the file exists and creates no folders, unlike Bukkit, which logs a
	 * warning and makes the missing directories.
	 */
	public void saveResource(String resourcePath, boolean replace){
		File out = new File(getDataFolder(), resourcePath);
		if(out.exists() && !replace){
			return;
		}
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)){
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}catch(IOException exc){
			throw new UncheckedIOException(exc);
		}
	}
}
