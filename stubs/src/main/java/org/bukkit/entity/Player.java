// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender implements Entity {
  @Override
  public EntityType getType() {
    return EntityType.PLAYER;
  }

  /**
   * Only logs the effect as a message; force is ignored and nothing is applied.
   */
  public void addPotionEffect(PotionEffect effect, boolean force) {
    sendMessage(effect.toString());
  }
}
