// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  public final Map<String, Command> commands = new HashMap<>();
  private final List<Listener> listeners = new ArrayList<>();

  public Server getPluginManager() {
    return this;
  }

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  public void callEvent(Object event) throws Exception {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          method.invoke(listener, event);
        }
      }
    }
  }

  public void enable(File folder) throws Exception {
    Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
    plugin.server = this;
    plugin.dataFolder = new File(folder, (String) yml.get("name"));
    ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
    plugin.reloadConfig();
    plugin.onEnable();
  }

  public void dispatch(CommandSender sender, String name) {
    Command command = commands.get(name);
    // Always passes empty args, and an unknown name throws here instead of returning false.
    command.executor.onCommand(sender, command, name, new String[0]);
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server();
    server.enable(new File("plugins"));
    Player player = new Player();
    for (String arg : args) {
      if (arg.matches("[0-9.]+")) {
        server.callEvent(new EntityDamageEvent(player, Double.parseDouble(arg), false));
      } else {
        server.dispatch(arg.startsWith("/") ? player : Bukkit.getConsoleSender(), arg.replace("/", ""));
      }
    }
  }
}
