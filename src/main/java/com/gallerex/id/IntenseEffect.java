/*
 * Pairs a potion effect with its apply probability: attempt succeeds when a uniform roll in [0,1)
 * is at most chance, so 0.25 succeeds about one hit in four.
 */
package com.gallerex.id;

import java.util.Random;

import org.bukkit.potion.PotionEffect;

public class IntenseEffect {
  private PotionEffect potionEffect;
  private double chance;

  public IntenseEffect(PotionEffect effect, double chance) {
    this.potionEffect = effect;
    this.chance = chance;
  }

  public boolean attempt(){
    double roll = new Random().nextDouble();
    if(roll > chance){
      return false;
    }
    return true;
  }

  public PotionEffect getPotionEffect() {
    return potionEffect;
  }
}
