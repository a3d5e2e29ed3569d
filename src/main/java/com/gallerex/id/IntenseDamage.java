/*
 * Applies configured potion effects to players who take damage. On enable, it registers itself as
 * the command executor and event listener, and it builds the SimpleStorage that loads the
 * thresholds. For each uncancelled player damage event, it picks the highest threshold the damage
 * reaches and rolls every effect listed there.
 */
package com.gallerex.id;

import com.gallerex.id.util.Utility;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class IntenseDamage extends JavaPlugin implements CommandExecutor, Listener {
  private SimpleStorage storage;

  @Override
  public void onEnable(){
    getCommand("intensedamage").setExecutor(this);
    this.storage = new SimpleStorage(this);
    getServer().getPluginManager().registerEvents(this,this);
  }




  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
    // Senders without the permission get no reply, and returning true stops Bukkit from printing
    // the usage text.
    if(!sender.hasPermission("intensedamage.admin")){
      return true;
    }
    storage.reload();
    Utility.sendMsg(sender, "&cReloaded IntenseDamage.");
    return true;
  }

  @EventHandler
  public void onDamage(EntityDamageEvent event){
    if (event.isCancelled()) {
      return;
    }
    if(event.getEntityType() != EntityType.PLAYER){
      return;
    }
    double damage = event.getDamage();
    // Pick the highest configured damage level reached by this hit
    int key = -1;
    for (int damageLevel : storage.getEffects().keySet()) {
      if(damage >= damageLevel && damageLevel > key){
        key = damageLevel;
      }
    }
    Player player = (Player)event.getEntity();
    ArrayList<IntenseEffect> effects = storage.getEffects().get(key);
    if(effects == null){
      return;
    }
    for(IntenseEffect intenseEffect : effects){
      if(intenseEffect.attempt()){
          player.addPotionEffect(intenseEffect.getPotionEffect(),false);
      }
    }


  }
}
