// Bukkit stand-in.
package org.bukkit.potion;

import java.util.Arrays;

/**
 * Only five types exist here; Bukkit defines many more.
 */
public enum PotionEffectType {
  SPEED, SLOW, JUMP, CONFUSION, POISON;

  public static PotionEffectType getByName(String name) {
    return Arrays.stream(values()).filter(type -> type.name().equalsIgnoreCase(name)).findFirst().orElse(null);
  }
}
