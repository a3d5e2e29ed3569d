/*
 * Turns &-style color codes such as &c into section-sign codes, then sends the text to a sender or
 * the console.
 */
package com.gallerex.id.util;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Utility {
  public static void sendMsg(CommandSender sender, String message){
    sender.sendMessage(message.replaceAll("&([0-9a-fk-or])", "\u00a7$1"));
  }

  public static void sendConsole(String message){
    sendMsg(Bukkit.getConsoleSender(), message);
  }
}
