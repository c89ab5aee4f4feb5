// Stand-in for the Bukkit API: only the members that CRanks calls.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException{
		try{
			Map<String, Object> loaded = new Yaml().load(contents);
			data = loaded == null ? new LinkedHashMap<String, Object>() : loaded;
		}catch(YAMLException | ClassCastException exc){
			throw new InvalidConfigurationException(exc);
		}
	}

	@Override
	public String saveToString(){
		// Uses SnakeYAML's default dump style, unlike Bukkit, which forces block style.
		return new Yaml().dump(data);
	}
}
