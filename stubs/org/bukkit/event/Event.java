// Stand-in for the Bukkit API: only the members that CRanks calls.
package org.bukkit.event;

public abstract class Event {
}
