// Stand-in for the Bukkit API: only the members that CRanks calls.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static StandInServer server;

	public static PluginManager getPluginManager(){
		return server;
	}

	/**
	 * Exact, case-sensitive name only, unlike Bukkit, which also matches name prefixes.
	 */
	public static Player getPlayer(String name){
		return server.players.get(name);
	}
}
