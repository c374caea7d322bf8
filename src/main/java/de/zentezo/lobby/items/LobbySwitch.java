/*
 * Gives players a lobby chooser. Right-clicking with a nether star whose display name equals the
 * configured Inventory.Switcher.Name opens a 9-slot menu, and clicking one of its two gold ingots
 * teleports the player to a Location stored in the lobby config. The menu is found again only by
 * its title, so the title and button names must match between the two handlers.
 */
package de.zentezo.lobby.items;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;
import de.zentezo.lobby.utils.Utils_Item;

import org.bukkit.Bukkit;
import org.bukkit.Location;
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

public class LobbySwitch implements Listener {
	
	
	
	/**
	 * The name comparison uses equals, so unlike the click checks it is case-sensitive; the menu
	 * title set here is the one onClick looks for.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {	
		Player p = e.getPlayer();
		String switchername = Main.getPlugin().getConfig().getString("Inventory.Switcher.Name");
		switchername = switchername.replaceAll("&", "§");
		
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR){
			ItemStack item = e.getItem();
			if(e.getItem() != null) {	
				if(e.getItem().getType() != Material.AIR) {	
					if((e.getItem().getType() == Material.NETHER_STAR)) {
						if(switchername.equals(item.getItemMeta().getDisplayName())) {
							if((e.getAction() == Action.RIGHT_CLICK_BLOCK) || (e.getAction() == Action.RIGHT_CLICK_AIR)) {
								Inventory switcher = Bukkit.createInventory(null, 9, "§eChoose your Lobby");
								
								for(int i = 0; i < switcher.getSize(); i++)
									switcher.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
								
								// Slots 2 and 6 of the nine hold the two lobby buttons, and the
								// rest keep their filler panes.
								switcher.setItem(2, Utils_Item.createItem(Material.GOLD_INGOT, 1, 0, "§eLobby-1"));
								switcher.setItem(6, Utils_Item.createItem(Material.GOLD_INGOT, 1, 0, "§eLobby-2"));
								p.openInventory(switcher);
								p.playSound(p.getLocation(), Sound.CLICK, 5, 5);
							}
						}
					}
				}
			}
		}		
	}
	@EventHandler
			public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if(e.getClickedInventory() != null && e.getClickedInventory().getName().equalsIgnoreCase("§eChoose your Lobby")) {	
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eLobby-1")) {
				// Reads LobbySpawn1 as a Location; if the key holds something else the cast
				// throws. Any exception in this block sends the not-exists message instead and
				// leaves the menu open, since closeInventory is not reached.
				try {
					Location lobby1 = (Location) FileCreator.lobbycfg.get("LobbySpawn1");
					p.teleport(lobby1);
					p.closeInventory();
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 5, 5);
				
				} catch (Exception ex){
					p.sendMessage(Main.getPrefix() + "§7This Lobby doesen't exists!");
				}
				e.setCancelled(true);	
			
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eLobby-2")) {
					try {	
						Location lobby2 = (Location) FileCreator.lobbycfg.get("LobbySpawn2");
						p.teleport(lobby2);
						p.closeInventory();
						p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 5, 5);
					
					} catch(Exception ex) {
						p.sendMessage(Main.getPrefix() + "§7This Lobby doesen't exists!");
				}
					e.setCancelled(true);	
			}
			// Every click in this menu is cancelled, so its items cannot be taken.
			e.setCancelled(true);
		}
	return;
	}
}
