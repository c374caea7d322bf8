/*
 * Builds named item stacks and places the lobby items in a player's inventory from the plugin
 * config. createItem is the shared builder, used here and by the player hider window.
 * setLobbyItems reads a slot and a name for each of five items, turns & into § colour codes, and
 * places a compass, barrier, ender chest, blaze powder and nether star.
 */
package de.zentezo.lobby.utils;

import de.zentezo.lobby.Main;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Utils_Item {
	public static ItemStack createItem(Material mat, int amount, int shortid, String Name) {
		// The int data value is narrowed to short, so values outside its range wrap: 40000 becomes
		// 40000 - 65536 = -25536.
		short s = (short) shortid;
		ItemStack is = new ItemStack(mat, amount, s);
		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(Name);
		// Setting the edited meta back onto the stack is what makes the display name appear on the
		// returned item.
		is.setItemMeta(meta);
		return is;
	}

	public static ItemStack createLeatherBoots(Material mat, int amount, int shortid, Color color, String DisplayName) {
		short s = (short) shortid;
		ItemStack i = new ItemStack(mat, amount, s);
		// The cast only succeeds when mat is a leather armour type, whose meta is
		// LeatherArmorMeta; any other material throws ClassCastException here.
		LeatherArmorMeta meta = (LeatherArmorMeta) i.getItemMeta();
		meta.setDisplayName(DisplayName);
		meta.setColor(color);
		i.setItemMeta(meta);
		return i;
	}

	public static void setLobbyItems(Player p) {
		int NavigationSlot = Main.getPlugin().getConfig().getInt("Inventory.Navigation.Slot");
		int NoExtraSlot = Main.getPlugin().getConfig().getInt("Inventory.NoExtra.Slot");
		int ExtraSlot = Main.getPlugin().getConfig().getInt("Inventory.Extra.Slot");
		int PlayerhiderSlot = Main.getPlugin().getConfig().getInt("Inventory.Playerhider.Slot");
		int SwitcherSlot = Main.getPlugin().getConfig().getInt("Inventory.Switcher.Slot");

		String NavigationName = Main.getPlugin().getConfig().getString("Inventory.Navigation.Name");
		String NoExtraName = Main.getPlugin().getConfig().getString("Inventory.NoExtra.Name");
		String ExtraName = Main.getPlugin().getConfig().getString("Inventory.Extra.Name");
        String Playerhidername = Main.getPlugin().getConfig().getString("Inventory.Playerhider.Name");
        String switchername = Main.getPlugin().getConfig().getString("Inventory.Switcher.Name");

		// replaceAll takes a regex, but & has no special meaning in one, so "&6Menu" simply
		// becomes "§6Menu".
		NavigationName = NavigationName.replaceAll("&", "§");
		NoExtraName = NoExtraName.replaceAll("&", "§");
		ExtraName = ExtraName.replaceAll("&", "§");
        Playerhidername = Playerhidername.replaceAll("&", "§");
        switchername = switchername.replaceAll("&", "§");

		// If two configured slots are equal, the later setItem call overwrites the earlier item;
		// for example, a nether star slot equal to the compass slot leaves only the star.
		p.getInventory().setItem(NavigationSlot, createItem(Material.COMPASS, 1, 0, NavigationName));
		p.getInventory().setItem(NoExtraSlot, createItem(Material.BARRIER, 1, 0, NoExtraName));
		p.getInventory().setItem(ExtraSlot, createItem(Material.ENDER_CHEST, 1, 0, ExtraName));
        p.getInventory().setItem(PlayerhiderSlot, createItem(Material.BLAZE_POWDER, 1, 0, Playerhidername));
        p.getInventory().setItem(SwitcherSlot, createItem(Material.NETHER_STAR, 1, 0, switchername));
	}
	
	/**
	 * The body is empty, so a call leaves the player's inventory unchanged.
	 */
	public static void clearLobbyItems(Player p)
	{

	}
}
