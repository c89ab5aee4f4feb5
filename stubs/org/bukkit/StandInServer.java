// Stand-in for a Bukkit server (none can be had here): loads the plug-in that plugin.yml names, then reads
// "<sender> /<command> <args...>" and "<player> <message>" lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager {

	final Map<String, Player> players = new HashMap<String, Player>();
	private final List<Listener> listeners = new ArrayList<Listener>();

	public static void main(String[] args) throws Exception{
		Bukkit.server = new StandInServer();
		Map<String, Object> description = new Yaml().load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();

		CommandSender console = message -> System.out.println(message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;){
			String[] words = line.trim().split(" ", 2);
			if(words.length < 2){
				continue;
			}
			CommandSender sender = words[0].equals("console") ? console : Bukkit.server.players.computeIfAbsent(words[0], OnlinePlayer::new);
			if(words[1].startsWith("/")){
				String[] parts = words[1].substring(1).split(" ");
				PluginCommand command = plugin.getCommand(parts[0]);
				if(command == null){
					sender.sendMessage("Unknown command. Type \"/help\" for help.");
				}else{
					command.getExecutor().onCommand(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
				}
			}else if(sender instanceof Player){
				PlayerChatEvent event = new PlayerChatEvent((Player) sender, words[1]);
				Bukkit.server.callEvent(event);
				System.out.println(String.format(event.getFormat(), words[0], event.getMessage()));
			}
		}
	}

	public void registerEvents(Listener listener, Plugin plugin){
		listeners.add(listener);
	}

	public void callEvent(Event event){
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					try{
						method.invoke(listener, event);
					}catch(ReflectiveOperationException exc){
						// A failing handler ends the run here; Bukkit instead logs it and goes on.
						throw new IllegalStateException(exc);
					}
				}
			}
		}
	}

	private record OnlinePlayer(String name) implements Player {

		public UUID getUniqueId(){
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		}

		public void sendMessage(String message){
			System.out.println("[to " + name + "] " + message);
		}
	}
}
