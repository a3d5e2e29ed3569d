/*
 * Turns the damage_level section of config.yml into a map from integer damage threshold to the
 * effects rolled at that threshold, which IntenseDamage reads on every hit. The constructor writes
 * the default config on first run and then loads. Reload clears and refills the same map instance,
 * so holders of getEffects see the new contents.
 */
package com.gallerex.id;

import com.gallerex.id.util.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SimpleStorage {
  private IntenseDamage plugin;
  private HashMap<Integer,ArrayList<IntenseEffect>> effects;

  public SimpleStorage(IntenseDamage plugin) {
    this.effects = new HashMap<>();
    this.plugin = plugin;
    File config = new File(plugin.getDataFolder(), "config.yml");
    if (!config.exists()) {
      plugin.getConfig().options().copyDefaults(true);
      plugin.saveConfig();
    }
    this.reload();
  }

  public void reload(){
    plugin.reloadConfig();
    effects.clear();
    ConfigurationSection section = plugin.getConfig().getConfigurationSection("damage_level");
    for(String str : section.getKeys(false)){
      int level = 0;
      try {
        level = Integer.parseInt(str);
      } catch (NumberFormatException ex) {
        Utility.sendConsole("[IntenseDamage] " + str + " is not a valid damage level. (Integer only)");
        continue;
      }
      ArrayList<IntenseEffect> effects = new ArrayList<>();
      List<String> entries = section.getStringList(str);
      for(String entry : entries){
        try{
          // Entries look like NAME-seconds-amplifier:chance, so SPEED-3-1:0.5 gives speed for 60
          // ticks at amplifier 1 with a 50% chance.
          String[] parts = entry.split(":");
          String[] potions = parts[0].split("-");
          double chance = Double.valueOf(parts[1]);
          PotionEffectType type = null;
          try{
            type = PotionEffectType.getByName(potions[0]);
          }catch(Exception ex){
            Utility.sendConsole("[IntenseDamage] " + potions[0] + " is not a valid effect.");
            continue;
          }
          if(type == null){
            Utility.sendConsole("[IntenseDamage] " + potions[0] + " is not a valid effect.");
            continue;
          }
          // Seconds are converted to ticks at 20 per second.
          PotionEffect potionEffect = new PotionEffect(type,Integer.parseInt(potions[1])*20, Integer.parseInt(potions[2]));
          IntenseEffect intenseEffect = new IntenseEffect(potionEffect,chance);
          effects.add(intenseEffect);
        }catch(Exception ex){
          Utility.sendConsole("[IntenseDamage] " + entry + " is not a valid effect.");
        }
      }
      // Keys such as 05 and 5 parse to the same level, so the later one replaces the earlier, and
      // a level whose entries all failed still maps to an empty list.
      this.effects.put(level,effects);
    }
  }

  public HashMap<Integer, ArrayList<IntenseEffect>> getEffects() {
    return effects;
  }
}
