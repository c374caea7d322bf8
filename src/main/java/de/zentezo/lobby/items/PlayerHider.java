/*
 * Lets a lobby player choose whose player models they see. Right-clicking the blaze-powder item
 * that setLobbyItems hands out opens a nine-slot window. Clicking one of its three dye items then
 * shows all online players, shows only players with the Lobby.VIP permission, or hides everyone.
 * The two handlers are linked only by the window title and the display names: onInteract writes
 * these strings and onClick compares them, so a change to one must be made in the other as well.
 * Each choice sends a message from the message config, with & turned into § and %pr% replaced by
 * the prefix.
 */
package de.zentezo.lobby.items;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;
import de.zentezo.lobby.utils.Utils_Item;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PlayerHider implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The name is read from config on every interaction and given the same & to § translation
		// as in setLobbyItems, so it equals the display name of the item that method created.
		String Playerhidername = Main.getPlugin().getConfig().getString("Inventory.Playerhider.Name");
		Playerhidername = Playerhidername.replaceAll("&", "§");
		if ((e.getAction() == Action.RIGHT_CLICK_BLOCK) || (e.getAction() == Action.RIGHT_CLICK_AIR)) {
			ItemStack item = e.getItem();
			// The null and AIR checks, then the material check, come before the name comparison,
			// so getItemMeta is only reached on blaze powder.
			if ((e.getItem() != null) && (e.getItem().getType() != Material.AIR)) {
				if ((e.getItem().getType() == Material.BLAZE_POWDER)) {
					if (Playerhidername.equals(item.getItemMeta().getDisplayName())) {

						Inventory hider = Bukkit.createInventory(null, 9, "§6Playerhider");

						// Every slot is filled with a pane named by a single space, then slots 2,
						// 4 and 6 are overwritten, so the other six remain filler.
						for (int i = 0; i < hider.getSize(); i++) {
							hider.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
						}

						hider.setItem(2, Utils_Item.createItem(Material.INK_SACK, 1, 10, "§aShow all Players"));
						// This label ends in lowercase "players" while onClick tests "VIP
						// Players"; the comparison there ignores case, so they still match.
						hider.setItem(4, Utils_Item.createItem(Material.INK_SACK, 1, 5, "§5Show only VIP players"));
						hider.setItem(6, Utils_Item.createItem(Material.INK_SACK, 1, 1, "§cHide all Players"));

						p.openInventory(hider);
						p.playSound(p.getLocation(), Sound.CLICK, 5.0F, 5.0F);
					}
				}
			}
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// clicks outside the window have no clicked inventory
		if (e.getClickedInventory() != null && e.getClickedInventory().getName().equalsIgnoreCase("§6Playerhider")) {
			// The three tests are separate ifs, but the labels differ, so at most one runs; a
			// filler pane named " " matches none and is only cancelled below.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aShow all Players")) {
				for (Player a : Bukkit.getOnlinePlayers()) {
					p.showPlayer(a);
				}

				String show = FileCreator.messagecfg.getString("Playerhider.Message.Show");
				show = show.replaceAll("&", "§"); show = show.replaceAll("%pr%", Main.getPrefix());
				p.sendMessage(show);
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 5.0F, 5.0F);
				e.setCancelled(true);
				p.closeInventory();
			}

			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Show only VIP Players")) {
				for (Player a : Bukkit.getOnlinePlayers()) {
					// Each online player is explicitly shown or hidden, so the result does not
					// depend on which option was picked before.
					if (a.hasPermission("Lobby.VIP")) {
						p.showPlayer(a);
					} else {
						p.hidePlayer(a);
					}
				}

				String vip = FileCreator.messagecfg.getString("Playerhider.Message.VIP");
				vip = vip.replaceAll("&", "§"); vip = vip.replaceAll("%pr%", Main.getPrefix());
				p.sendMessage(vip);
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 5.0F, 5.0F);
				e.setCancelled(true);
				p.closeInventory();
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cHide all Players")) {
				for (Player a : Bukkit.getOnlinePlayers()) {
					p.hidePlayer(a);
				}

				String hide = FileCreator.messagecfg.getString("Playerhider.Message.HideAll");
				hide = hide.replaceAll("&", "§"); hide = hide.replaceAll("%pr%", Main.getPrefix());
				p.sendMessage(hide);
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 5.0F, 5.0F);
				e.setCancelled(true);
				p.closeInventory();
			}
			// Cancels every click inside the window, so the filler panes stay in it as well.
			e.setCancelled(true);
		}
	}
}
