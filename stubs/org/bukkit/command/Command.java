// Stand-in for the Bukkit API: only the members that CRanks calls.
package org.bukkit.command;

public abstract class Command {
}
