// Stand-in for the Bukkit API: only the members that CRanks calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerChatEvent extends Event {

	private final Player player;
	private final String message;
	private String format = "<%1$s> %2$s";

	public PlayerChatEvent(Player player, String message){
		this.player = player;
		this.message = message;
	}

	public Player getPlayer(){
		return player;
	}

	public String getMessage(){
		return message;
	}

	public String getFormat(){
		return format;
	}

	/**
	 * Stores any format unchecked, whereas Bukkit test-formats it and throws on a bad one.
	 */
	public void setFormat(String format){
		this.format = format;
	}
}
