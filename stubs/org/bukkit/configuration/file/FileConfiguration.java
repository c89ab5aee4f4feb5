// Stand-in for the Bukkit API: only the members that CRanks calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration implements ConfigurationSection {

	/**
	 * A dotted path is one flat key here; Bukkit nests at each dot.
	 */
	protected Map<String, Object> data = new LinkedHashMap<String, Object>();

	/** The list stored under the key itself, so that changes to it are saved; null where the key holds no list. */
	public List<?> getList(String path){
		Object value = data.get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	public ConfigurationSection createSection(String path){
		YamlConfiguration section = new YamlConfiguration();
		data.put(path, section.data);
		return section;
	}

	public void set(String path, Object value){
		if(value == null){
			data.remove(path);
		}else{
			data.put(path, value);
		}
	}

	public void save(File file) throws IOException{
		Files.writeString(file.toPath(), saveToString());
	}

	public void load(File file) throws IOException, InvalidConfigurationException{
		loadFromString(Files.readString(file.toPath()));
	}

	public abstract String saveToString();

	public abstract void loadFromString(String contents) throws InvalidConfigurationException;
}
