/*
 * Rewrites each chat message's format with the sender's rank prefix and suffix. The rank comes
 * from the Players list of uuid:rank strings; a player with no entry is first assigned the rank
 * flagged as default through SetRank, which saves it, and the message is then formatted with that
 * rank.
 */
package com.lanvitia.customranks.listeners;

import com.lanvitia.customranks.Main;
import com.lanvitia.customranks.rank.SetRank;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class PlayerChatListener implements Listener{

	private Main plugin;
	
	public PlayerChatListener(Main instance){
		plugin = instance;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerChat(PlayerChatEvent e){
		
		try{
			
			FileConfiguration RankConfig = plugin.rankConfig;
			
			Object founditem = null;
			Boolean found = false;
			
			for(Object i : RankConfig.getList("Players")){
				
				String strvalue = String.valueOf(i);
				
				// If several entries contain the UUID, the last one wins.
				if(strvalue.contains(e.getPlayer().getUniqueId().toString())){
					
					found = true;
					founditem = i;
					
				}
				
			}
			
			if(found){
				
				// Stripping the uuid: part leaves the rank name, so abc-123:Admin gives Admin.
				String rank = (founditem+"").replace(e.getPlayer().getUniqueId().toString()+":", "");
				
				String prefix = ChatColor.translateAlternateColorCodes('&', RankConfig.getList(rank).get(0)+"");
				String suffix = ChatColor.translateAlternateColorCodes('&', RankConfig.getList(rank).get(1)+"");
				
				// display name and message are filled in by the event's format arguments
				e.setFormat(prefix + " %1$s" + suffix + " %2$s");
				
			}else{
				
				String defaultRank = null;
				
				// If several ranks are flagged default, the last one in the ranks list wins.
				for(Object i : RankConfig.getList("ranks")){
					
					Boolean defaultbool = Boolean.valueOf(RankConfig.getList(i+"").get(2)+"");
					
					if(defaultbool){
						defaultRank = i+"";
					}
				}
				
				// Passing the player as sender means they also receive SetRank's confirmation
				// message.
				new SetRank(e.getPlayer(), plugin, defaultRank, e.getPlayer());
				
				String rank = defaultRank+"";
				
				String prefix = ChatColor.translateAlternateColorCodes('&', RankConfig.getList(rank).get(0)+"");
				String suffix = ChatColor.translateAlternateColorCodes('&', RankConfig.getList(rank).get(1)+"");
				
				e.setFormat(prefix + " %1$s" + suffix + " %2$s");
				
			}
			
			
		}catch(NullPointerException e1){
			
		}
	}
	
	
}
