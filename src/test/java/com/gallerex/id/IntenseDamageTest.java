/*
 * Runs the plugin on the stub server in a temporary folder, fires damage events at a stub player
 * and compares the potion effects it records as messages. The tests cover the bundled config, a
 * written config with bad entries, and a reload by command.
 */
package com.gallerex.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IntenseDamageTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private Server server = new Server();
  private Player player = new Player();

  private String hit(double damage, boolean cancelled) throws Exception {
    server.callEvent(new EntityDamageEvent(player, damage, cancelled));
    // Returns everything the player has received so far, so an exact match also shows that earlier
    // hits in the same test added nothing.
    return player.received.toString();
  }

  private void config(String levels) throws Exception {
    // Files.writeString creates no parent folders, so IntenseDamage must already exist under the
    // temporary root.
    Files.writeString(folder.getRoot().toPath().resolve("IntenseDamage/config.yml"), "damage_level:\n" + levels);
  }

  @Test
  public void start() throws Exception {
    server.enable(folder.getRoot());
    server.callEvent(new EntityDamageEvent(() -> EntityType.ZOMBIE, 7.5, false));
    hit(3, false);
    hit(7.5, true);
    assertEquals("[PotionEffect[type=SLOW, duration=60, amplifier=0]]", hit(7.5, false));
  }

  @Test
  public void configErrors() throws Exception {
    folder.newFolder("IntenseDamage");
    config("  x: []\n  2:\n  - NOPE-1-0:1\n  - JUMP-1-0:0\n  - SLOW\n  - POISON-4-2:1\n");
    server.enable(folder.getRoot());
    assertEquals("[PotionEffect[type=POISON, duration=80, amplifier=2]]", hit(7.5, false));
    String console = Bukkit.getConsoleSender().received.toString();
    assertTrue(console.contains("x is not a valid damage level") && console.contains("NOPE is not a valid effect"));
  }

  @Test
  public void reload() throws Exception {
    server.enable(folder.getRoot());
    config("  1:\n  - SPEED-1-0:1\n");
    // The next hit still gets no effect, so this player's command did not load the new file; the
    // stub sender grants permissions only to the console.
    server.dispatch(player, "intensedamage");
    assertEquals("[]", hit(1, false));
    server.dispatch(Bukkit.getConsoleSender(), "intensedamage");
    assertTrue(Bukkit.getConsoleSender().received.contains("\u00a7cReloaded IntenseDamage."));
    assertEquals("[PotionEffect[type=SPEED, duration=20, amplifier=0]]", hit(1, false));
  }
}
