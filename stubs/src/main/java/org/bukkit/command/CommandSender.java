// Bukkit stand-in.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;

public class CommandSender {
  public final List<String> received = new ArrayList<>();

  /**
   * Grants every permission to the console only, not by permission settings.
   */
  public boolean hasPermission(String name) {
    return this == Bukkit.getConsoleSender();
  }

  public void sendMessage(String message) {
    System.out.println(message);
    received.add(message);
  }
}
