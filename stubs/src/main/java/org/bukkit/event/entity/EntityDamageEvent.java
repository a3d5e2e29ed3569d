// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * Cancellation is fixed at construction; Bukkit's event can be changed with setCancelled.
 */
public record EntityDamageEvent(Entity getEntity, double getDamage, boolean isCancelled) {
  public EntityType getEntityType() {
    return getEntity.getType();
  }
}
