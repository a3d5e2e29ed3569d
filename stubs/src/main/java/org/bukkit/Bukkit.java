// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
  private static final CommandSender console = new CommandSender();

  /**
   * Returns one fixed static sender; Bukkit asks the running server for its console.
   */
  public static CommandSender getConsoleSender() {
    return console;
  }
}
