/*
 * Removes a rank: clears its key, drops the name from the ranks list, then removes each Players
 * entry whose text contains the name, saves the file and confirms to the sender.
 */
package com.lanvitia.customranks.rank;

import com.lanvitia.customranks.Main;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class DelRank {

	public DelRank(String name, Main plugin, CommandSender sender){
		
		FileConfiguration RankConfig = plugin.rankConfig;
		
		if(RankConfig.getList(name) == null){
			
			sender.sendMessage(ChatColor.RED+"[CRanks] >> This rank does not exist!");
			
		}else{
			try{
				// Setting a path to null deletes that key in a Bukkit configuration.
				RankConfig.set(name, null);
			
				List<?> ranks = RankConfig.getList("ranks");
				ranks.remove(name);
				RankConfig.set("ranks", ranks);
			
				// Players is the list of uuid:rank strings that SetRank maintains.
				List players = RankConfig.getList("Players");
			
				// iterate over a copy so entries can be removed from the live list
				for(Object i : new ArrayList<Object>(players)){
				
					String strvalue = String.valueOf(i);
				
					if(strvalue.contains(name)){
			
						players.remove(i);
				
						String defaultRank = null;
					
						// Looks up the rank flagged default, the last one if several are flagged,
						// after the deleted name has already left the ranks list.
						for(Object obj : RankConfig.getList("ranks")){
							
							Boolean defaultbool = Boolean.valueOf(RankConfig.getList(obj+"").get(2)+"");
							
							if(defaultbool){
								defaultRank = obj+"";
							}
						}
						
						strvalue.replace(name, defaultRank);
					
					}
				}
				plugin.saveRankConfig();
				
				sender.sendMessage(ChatColor.GREEN+"[CRanks] >> Successfully deleted rank!");
			}catch(ConcurrentModificationException exc){
				
			}
		}
		
	}
	
}
