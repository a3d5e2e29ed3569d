// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
  public Server server;
  public File dataFolder;
  private ConfigurationSection config;

  public void onEnable() {
  }

  public Server getServer() {
    return server;
  }

  public File getDataFolder() {
    return dataFolder;
  }

  public Command getCommand(String name) {
    return server.commands.get(name);
  }

  public ConfigurationSection getConfig() {
    // Returns null before reloadConfig runs; Bukkit loads the config on first use.
    return config;
  }

  public void reloadConfig() {
    try (var reader = new FileReader(new File(dataFolder, "config.yml"))) {
      config = new ConfigurationSection(new Yaml().load(reader));
    } catch (IOException e) {
      config = new ConfigurationSection(null);
    }
  }

  public void saveConfig() {
    if (config.copyDefaults) {
      // Defaults merge only at top level and only on save.
      new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml"))).map.forEach(config.map::putIfAbsent);
    }
    dataFolder.mkdirs();
    try (var writer = new FileWriter(new File(dataFolder, "config.yml"))) {
      new Yaml().dump(config.map, writer);
    } catch (IOException e) {
      // Bukkit logs a failed save instead of throwing.
      throw new UncheckedIOException(e);
    }
  }
}
