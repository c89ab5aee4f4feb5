/*
 * Assigns an online player a rank that exists in the ranks list by keeping a uuid:rank string in
 * Players, then saves the file and replies to the sender; an offline player (null) or an unknown
 * rank only gets an error message.
 */
package com.lanvitia.customranks.rank;

import com.lanvitia.customranks.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetRank {

	public SetRank(Player p, Main plugin, String rank, CommandSender sender){
		
		FileConfiguration RankConfig = plugin.rankConfig;
		
		if(p == null){
			
			sender.sendMessage(ChatColor.RED+"[CRanks] >> This player is not currently online!");
			
		}else{
		
			if(RankConfig.getList("ranks").contains(rank)){
				
				List players = RankConfig.getList("Players");
				
				boolean found = false;
				Object founditem = null;
				
				for(Object i : players){
					
					String strvalue = String.valueOf(i);
					
					if(strvalue.contains(p.getUniqueId().toString())){
						found = true;
						founditem = i;
					}
					
				}
				
				// A player with no entry gets one appended; otherwise the last entry containing
				// the UUID is replaced, so uuid:Member becomes uuid:Admin.
				if(!found){
					
					String str = p.getUniqueId().toString()+":"+rank;
					players.add(str);
					
				}else{
					
				players.remove(founditem);
				
					String str = p.getUniqueId().toString()+":"+rank;
					players.add(str);
					
				}
				RankConfig.set("Players", players);
				
				plugin.saveRankConfig();
				sender.sendMessage(ChatColor.RED+"[CRanks] >> Successfully set player to specified rank!");
				
			}else{
				
				sender.sendMessage(ChatColor.RED+"[CRanks] >> This rank does not exist!");
				
			}
			
		}
	}
	
}
