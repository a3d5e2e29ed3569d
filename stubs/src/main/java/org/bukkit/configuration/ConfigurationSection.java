// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
  public final Map<String, Object> map = new LinkedHashMap<>();
  public boolean copyDefaults;

  public ConfigurationSection(Map<?, ?> values) {
    if (values != null) {
      values.forEach((key, value) -> map.put(String.valueOf(key), value));
    }
  }

  public ConfigurationSection options() {
    return this;
  }

  public void copyDefaults(boolean copyDefaults) {
    this.copyDefaults = copyDefaults;
  }

  public ConfigurationSection getConfigurationSection(String path) {
    // Returns a detached copy and reads no dotted paths, unlike Bukkit's live sections.
    return map.get(path) instanceof Map<?, ?> values ? new ConfigurationSection(values) : null;
  }

  /**
   * Ignores deep, so nested keys never appear.
   */
  public Set<String> getKeys(boolean deep) {
    return map.keySet();
  }

  public List<String> getStringList(String path) {
    return map.get(path) instanceof List list ? list : List.of();
  }
}
