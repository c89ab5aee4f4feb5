/*
 * Plugin entry point: on enable it registers the /rank command executor and the chat listener,
 * then loads ranks.yml from the data folder into rankConfig, which the other classes read and
 * change directly and write back through saveRankConfig.
 */
package com.lanvitia.customranks;

import com.lanvitia.customranks.commands.RanksCommand;
import com.lanvitia.customranks.listeners.PlayerChatListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of CRanks
 *
 */
public class Main extends JavaPlugin{

	public File rankYML;
	public FileConfiguration rankConfig;
	
	@Override
	public void onEnable(){
		new RanksCommand(this);
		new PlayerChatListener(this);
		createRankConfig();
	}
	
	private void createRankConfig(){
		
		rankYML = new File(getDataFolder(), "ranks.yml");
		// Copies the bundled ranks.yml only when no file exists, so an edited file is not
		// replaced.
		if(!rankYML.exists()){
			rankYML.getParentFile().mkdirs();
			saveResource("ranks.yml", false);
		}
		
		 rankConfig = new YamlConfiguration();
		 
		 try{
			 rankConfig.load(rankYML);
		 }catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
	}
	
	public void saveRankConfig(){
		
		try{
			rankConfig.save(rankYML);
		}catch(IOException exc){
			exc.printStackTrace();
		}
	}
}
