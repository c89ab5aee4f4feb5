/*
 * Dispatches /rank subcommands: list prints each rank with a colored preview, while create, delete
 * and set read positional arguments and pass them to CreateRank, DelRank or SetRank, whose
 * constructors do the work and reply to the sender.
 */
package com.lanvitia.customranks.commands;

import com.lanvitia.customranks.Main;
import com.lanvitia.customranks.rank.CreateRank;
import com.lanvitia.customranks.rank.DelRank;
import com.lanvitia.customranks.rank.SetRank;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class RanksCommand implements CommandExecutor{

	private Main plugin;
	
	public RanksCommand(Main instance){
		plugin = instance;
		plugin.getCommand("rank").setExecutor(this);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		try{
			if(args[0].equalsIgnoreCase("list")){
				
				FileConfiguration RankConfig = plugin.rankConfig;
				
				List ranks = RankConfig.getList("ranks");
				
				for(Object i : ranks){
					
					// Each rank key holds a list of [prefix, suffix, default flag]; & codes become
					// colors, so a prefix of &c[Admin] shows in red.
					String prefix = ChatColor.translateAlternateColorCodes('&', RankConfig.getList(i+"").get(0)+"");
					String suffix = ChatColor.translateAlternateColorCodes('&', RankConfig.getList(i+"").get(1)+"");
					 
					sender.sendMessage(i+" | Example: "+prefix+" TestPlayer"+suffix+" Hello World!");
					
				}
				
			}else if(args[0].equalsIgnoreCase("create")){
				
				
				String name = args[1];
				String prefix = args[2];
				String suffix = args[3];
				// Anything other than a case-insensitive true parses to false, so a typo creates a
				// non-default rank.
				Boolean defaultrank = Boolean.parseBoolean(args[4]);
				
				new CreateRank(name, prefix, suffix, defaultrank, plugin, sender);
				
			}else if(args[0].equalsIgnoreCase("delete")){
				
				String name = args[1];
				new DelRank(name, plugin, sender);
				
			}else if(args[0].equalsIgnoreCase("set")){
				
				Player p = Bukkit.getPlayer(args[1]);
				String rank = args[2];
				
				new SetRank(p, plugin, rank, sender);
				
			}
		}catch(ArrayIndexOutOfBoundsException exc){
			
			// Missing positional arguments, such as create with only a name, reach this handler as
			// index errors.
			sender.sendMessage(ChatColor.RED+"[CRanks] >> This command requires more sub-commands!");
			
		}
		
		
		
		return false;
	}

}
