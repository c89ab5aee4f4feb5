/*
 * Adds a rank only if its name has no list yet: stores [prefix, suffix, default flag] under the
 * name, appends the name to the ranks list, saves the file and tells the sender the outcome.
 */
package com.lanvitia.customranks.rank;

import com.lanvitia.customranks.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class CreateRank{

	public CreateRank(String name, String prefix, String suffix, Boolean defaultrank, Main plugin, CommandSender sender){
	
		FileConfiguration RankConfig = plugin.rankConfig;
		
		if(RankConfig.getList(name) == null){
			
			RankConfig.createSection(name);
			
			List<Object> list = new ArrayList<Object>();
			list.add(prefix);
			list.add(suffix);
			list.add(defaultrank);
			
			RankConfig.set(name, list);
			
			// Setting the appended list back under ranks makes sure the saved file includes the
			// new name.
			List<String> ranks = (List<String>) RankConfig.getList("ranks");
			ranks.add(name);
			
			RankConfig.set("ranks", ranks);
			
			plugin.saveRankConfig();
			
			sender.sendMessage(ChatColor.GREEN+"[CRanks] >> Successfully created new rank!");
			
		}else{
			
			sender.sendMessage(ChatColor.RED+"[CRanks] >> This rank already exists! Delete it before you try create it again!");
			
		}
		
	}
	
}
