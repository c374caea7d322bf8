/*
 * Drives the lobby's Extras menus. Right-clicking with the configured ender chest opens a 27-slot
 * Extras inventory. Clicks inside it open an Effects or Gadgets submenu, give a removal item, or
 * send a coming-soon message. Each menu is recognised later only by its title, and each button
 * only by its display name, so the strings set when a menu is built must match those compared in
 * the click handlers. Choices live in the public static player lists, and each click handler
 * cancels every click inside its own menu so nothing can be taken out.
 */
package de.zentezo.lobby.items;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;
import de.zentezo.lobby.utils.Utils_Item;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Color;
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

public class Extra implements Listener {
	
	/**
	 * Reads the selection message from the messages config on each call, turns & colour codes into
	 * § codes and puts the plugin prefix in place of %pr%, so the text follows whatever messagecfg
	 * holds at that moment.
	 */
	public static String getSelected() {
		String selected = FileCreator.messagecfg.getString("Extra.Message.Selected");
		selected = selected.replaceAll("&", "§");
		selected = selected.replaceAll("%pr%", Main.getPrefix());
		return selected;
	}
	
	/**
	 * Builds the coming-soon message the same way as getSelected but from the Extra.Message.Soon
	 * key; onClick1 sends it when a Coming Soon button is clicked.
	 */
	public static String getSoon() {
		String soon = FileCreator.messagecfg.getString("Extra.Message.Soon");
		soon = soon.replaceAll("&", "§");
		soon = soon.replaceAll("%pr%", Main.getPrefix());
		return soon;
	}
	
	
	/**
	 * Players who turned flight or double jump on in the Gadgets menu; membership decides whether
	 * each toggle is drawn as activated or deactivated when the menu is built.
	 */
	public static ArrayList<Player> flymode = new ArrayList<Player>();
	public static ArrayList<Player> doublejump = new ArrayList<Player>();
	
	/**
	 * One list per particle effect; onClick3 clears all five before adding the player to one, so
	 * through these handlers a player sits in at most one of them.
	 */
	public static ArrayList<Player> heart = new ArrayList<Player>();
	public static ArrayList<Player> explosion = new ArrayList<Player>();
	public static ArrayList<Player> fire = new ArrayList<Player>();
	public static ArrayList<Player> smoke = new ArrayList<Player>();
	public static ArrayList<Player> note = new ArrayList<Player>();
	

    /**
     * Removes the player from every effect list but leaves flymode and doublejump alone; removing
     * a player who is not in a list changes nothing, so it can run before any selection exists.
     */
    public static void clearEffects(Player p) {
        heart.remove(p);
        explosion.remove(p);
        fire.remove(p);
        smoke.remove(p);
        note.remove(p);
    }
	
	/**
	 * Opens the Extras menu on a right click, in the air or on a block, with an ender chest whose
	 * display name equals the configured Inventory.Extra.Name ignoring case, after its & codes
	 * become § codes; any other action or item falls through and does nothing.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		String ExtraName = Main.getPlugin().getConfig().getString("Inventory.Extra.Name");
		ExtraName = ExtraName.replaceAll("&", "§");
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
			ItemStack item = e.getItem();
			if(e.getItem() != null) {
				if(e.getItem().getType() != Material.AIR) {
					if(e.getItem().getType() == Material.ENDER_CHEST) {
						if(ExtraName.equalsIgnoreCase(item.getItemMeta().getDisplayName())) {
							// The title §5Extras is how onClick1 finds this menu again, so it must
							// stay identical to the string checked there.
							Inventory extramenu = Bukkit.createInventory(null, 27, "§5Extras");
							// Every slot gets a filler pane first, so the buttons set afterwards
							// overwrite it and any slot without a button still shows filler.
							for(int i = 0; i < extramenu.getSize(); i++)
								extramenu.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
							extramenu.setItem(2, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cComing Soon"));
							extramenu.setItem(6, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cComing Soon"));
							// With three rows of nine, slot 10 is the second row's second column,
							// 13 its centre and 16 its eighth column, while slots 2, 6, 20 and 24
							// hold the placeholders.
							extramenu.setItem(10, Utils_Item.createItem(Material.INK_SACK, 1, 10, "§aEffects"));
							extramenu.setItem(13, Utils_Item.createItem(Material.LAVA_BUCKET, 1, 0, "§4Remove Extras"));
							extramenu.setItem(16, Utils_Item.createItem(Material.FISHING_ROD, 1, 0, "§6Gadgets"));
							extramenu.setItem(20, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cComing Soon"));
							extramenu.setItem(24, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cComing Soon"));
							player.openInventory(extramenu);
							player.playSound(player.getLocation(), Sound.CLICK, 5, 5);
							return;
						}
					}
				}
			}			
		}
		
		return;	
	}
	
	/**
	 * Handles clicks in the Extras menu by matching the clicked item's display name ignoring case;
	 * the four checks are separate ifs, but the names differ, so at most one runs per click.
	 */
	@EventHandler
	public void onClick1(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();	
		if(e.getClickedInventory() != null && e.getClickedInventory().getName().equals("§5Extras")) {
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEffects")) {
					// Builds a fresh Effects menu each time; its title §a§lEffects is what
					// onClick3 matches, and the boot names set here are the exact strings that
					// handler compares.
					Inventory effects = Bukkit.createInventory(null, 27, "§a§lEffects");
					for(int i = 0; i < effects.getSize(); i++) {
						effects.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 0, " "));
					}
					effects.setItem(1, Utils_Item.createLeatherBoots(Material.LEATHER_BOOTS, 1, 0,Color.RED, "§4Heart Effect"));
					effects.setItem(3, Utils_Item.createLeatherBoots(Material.LEATHER_BOOTS, 1, 0,Color.WHITE, "§fExplosion Effect"));
					effects.setItem(5, Utils_Item.createLeatherBoots(Material.LEATHER_BOOTS, 1, 0,Color.ORANGE, "§6Fire Effect"));
					effects.setItem(7, Utils_Item.createLeatherBoots(Material.LEATHER_BOOTS, 1, 0,Color.BLACK, "§0Smoke Effect"));
					effects.setItem(11, Utils_Item.createLeatherBoots(Material.LEATHER_BOOTS, 1, 0,Color.PURPLE, "§5Note Effect"));
					effects.setItem(13, Utils_Item.createItem(Material.LAVA_BUCKET, 1, 0, "§cRemove Effects"));
					effects.setItem(15, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cSoon"));
					effects.setItem(19, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cSoon"));
					effects.setItem(21, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cSoon"));
					effects.setItem(23, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cSoon"));
					effects.setItem(25, Utils_Item.createItem(Material.BARRIER, 1, 0, "§cSoon"));
					p.closeInventory();
					p.openInventory(effects);
					p.playSound(p.getLocation(), Sound.CLICK, 5, 5);
					e.setCancelled(true);
				
				}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Gadgets")) {
				// Every slot starts as filler, slot 2 holds the hook, and slots 4 and 6 start with
				// deactivated labels that the checks below replace when the player is in flymode
				// or doublejump. For a player only in doublejump, slot 4 reads deactivated and
				// slot 6 activated.
				Inventory gadgets = Bukkit.createInventory(null, 9, "§6§lGadgets");
				for(int i = 0; i < gadgets.getSize(); i++) {
					gadgets.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
				}
				gadgets.setItem(2, Utils_Item.createItem(Material.FISHING_ROD, 1, 0, "§bGrappling Hook"));
				gadgets.setItem(4, Utils_Item.createItem(Material.FEATHER, 1, 0, "§cFlymode §7>> §edeactivated"));
				gadgets.setItem(6, Utils_Item.createItem(Material.GOLD_PLATE, 1, 0, "§cDoublejump §7>> §edeactivated"));
				
				if(flymode.contains(p)) {
					gadgets.setItem(4, Utils_Item.createItem(Material.FEATHER, 1, 0, "§cFlymode §7>> §aactivated"));
				}
				if(doublejump.contains(p)) {
					gadgets.setItem(6, Utils_Item.createItem(Material.GOLD_PLATE, 1, 0, "§cDoublejump §7>> §aactivated"));
				}
				
				p.closeInventory();
				p.openInventory(gadgets);
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 5);
				e.setCancelled(true);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Remove Extras")) {
				// Puts a barrier named from Inventory.NoExtra.Name into the configured slot of the
				// player's own inventory, overwriting whatever that slot held; no extra list is
				// changed here.
				int RemoveExtraSlot = Main.getPlugin().getConfig().getInt("Inventory.NoExtra.Slot");
				String RemoveExtraName = Main.getPlugin().getConfig().getString("Inventory.NoExtra.Name");
				RemoveExtraName = RemoveExtraName.replaceAll("&", "§");
				p.getInventory().setItem(RemoveExtraSlot, Utils_Item.createItem(Material.BARRIER, 1, 0, RemoveExtraName));
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.LAVA_POP, 5, 5);
				e.setCancelled(true);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cComing Soon")) {	
				p.sendMessage(getSoon());
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 5, 5);
				e.setCancelled(true);
				
			}
			// Cancels any click in this menu, including clicks on filler panes, so no item can be
			// moved out of it.
			e.setCancelled(true);
		}
		return;
	}
	
	/**
	 * Handles the Gadgets menu. Each toggle button carries its state in its label: clicking a
	 * deactivated label switches that gadget on, clicking an activated one switches it off, and
	 * the menu is rebuilt with the new label so the next click flips it back.
	 */
	@EventHandler
	public void onClick2(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(e.getClickedInventory() != null && e.getClickedInventory().getName().equalsIgnoreCase("§6§lGadgets")) {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bGrappling Hook")) {
				p.sendMessage(getSelected());
				p.closeInventory();
				
				// Gives the hook as a fishing rod whose slot and name come from
				// Extra.GrapplingHook, then records the player in Main.infishing.
				int GrapplingHookSlot = Main.getPlugin().getConfig().getInt("Extra.GrapplingHook.Slot");
				String GrapplingHookName = Main.getPlugin().getConfig().getString("Extra.GrapplingHook.Name");
				GrapplingHookName = GrapplingHookName.replaceAll("&", "§");
				p.getInventory().setItem(GrapplingHookSlot, Utils_Item.createItem(Material.FISHING_ROD, 1, 0, GrapplingHookName));	
				p.playSound(p.getLocation(), Sound.VILLAGER_YES, 5, 5);
				Main.infishing.add(p);
				e.setCancelled(true);
			
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cFlymode §7>> §edeactivated")) {
				
					// Rebuilding the menu keeps the other toggle's label in step with doublejump,
					// so switching flight on does not reset the double-jump display.
					Inventory gadgets = Bukkit.createInventory(null, 9, "§6§lGadgets");
					for(int i = 0; i < gadgets.getSize(); i++) {
						gadgets.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
					}
					gadgets.setItem(2, Utils_Item.createItem(Material.FISHING_ROD, 1, 0, "§bGrappling Hook"));
					gadgets.setItem(4, Utils_Item.createItem(Material.FEATHER, 1, 0, "§cFlymode §7>> §aactivated"));
					gadgets.setItem(6, Utils_Item.createItem(Material.GOLD_PLATE, 1, 0, "§cDoublejump §7>> §edeactivated"));
				
					if(doublejump.contains(p)) {
						gadgets.setItem(6, Utils_Item.createItem(Material.GOLD_PLATE, 1, 0, "§cDoublejump §7>> §aactivated"));
					}
					p.closeInventory();
					p.openInventory(gadgets);
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 5);
					// Allows flight and starts it right away, then records the player in flymode
					// so later menus show the activated label.
					p.setAllowFlight(true);
					p.setFlying(true);
					flymode.add(p); 
					e.setCancelled(true);
			
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cFlymode §7>> §aactivated")) {
				
					Inventory gadgets = Bukkit.createInventory(null, 9, "§6§lGadgets");
					for(int i = 0; i < gadgets.getSize(); i++) {
						gadgets.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
					}
					gadgets.setItem(2, Utils_Item.createItem(Material.FISHING_ROD, 1, 0, "§bGrappling Hook"));
					gadgets.setItem(4, Utils_Item.createItem(Material.FEATHER, 1, 0, "§cFlymode §7>> §edeactivated"));
					gadgets.setItem(6, Utils_Item.createItem(Material.GOLD_PLATE, 1, 0, "§cDoublejump §7>> §edeactivated"));					
					if(doublejump.contains(p)) {
						gadgets.setItem(6, Utils_Item.createItem(Material.GOLD_PLATE, 1, 0, "§cDoublejump §7>> §aactivated"));
					}
					p.closeInventory();
					p.openInventory(gadgets);
					// Turns flight permission off and drops the player from flymode, so the next
					// Gadgets menu shows the deactivated label.
					p.setAllowFlight(false);
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 5);
					flymode.remove(p);
					e.setCancelled(true);
			
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDoublejump §7>> §edeactivated")) {
					// Mirrors the flight branches: slot 6 reads activated while the flight label
					// still follows flymode membership.
					Inventory gadgets = Bukkit.createInventory(null, 9, "§6§lGadgets");
					for(int i = 0; i < gadgets.getSize(); i++) {
						gadgets.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
					}
					gadgets.setItem(2, Utils_Item.createItem(Material.FISHING_ROD, 1, 0, "§bGrappling Hook"));
					gadgets.setItem(4, Utils_Item.createItem(Material.FEATHER, 1, 0, "§cFlymode §7>> §edeactivated"));
					gadgets.setItem(6, Utils_Item.createItem(Material.GOLD_PLATE, 1, 0, "§cDoublejump §7>> §aactivated"));
					
					if(flymode.contains(p)) {
						gadgets.setItem(4, Utils_Item.createItem(Material.FEATHER, 1, 0, "§cFlymode §7>> §aactivated"));
					}
					
					p.closeInventory();
					p.openInventory(gadgets);
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 5);
					// Only list membership changes for doublejump here; GadgetHandler gives it its
					// effect on the player's movement.
					doublejump.add(p);
					e.setCancelled(true);
			
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDoublejump §7>> §aactivated")) {
					Inventory gadgets = Bukkit.createInventory(null, 9, "§6§lGadgets");
					for(int i = 0; i < gadgets.getSize(); i++) {
						gadgets.setItem(i, Utils_Item.createItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
					}
					gadgets.setItem(2, Utils_Item.createItem(Material.FISHING_ROD, 1, 0, "§bGrappling Hook"));
					gadgets.setItem(4, Utils_Item.createItem(Material.FEATHER, 1, 0, "§cFlymode §7>> §edeactivated"));
					gadgets.setItem(6, Utils_Item.createItem(Material.GOLD_PLATE, 1, 0, "§cDoublejump §7>> §edeactivated"));
					
					if(flymode.contains(p)) {
						gadgets.setItem(4, Utils_Item.createItem(Material.FEATHER, 1, 0, "§cFlymode §7>> §aactivated"));
					}
					
					p.closeInventory();
					p.openInventory(gadgets);
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 5);
					// Removing the player from doublejump is the only state change this branch
					// makes.
					doublejump.remove(p);
					e.setCancelled(true);
			}
			// Any click in the Gadgets menu is cancelled, whether or not a button matched.
			e.setCancelled(true);
		}
		return;
	}
	/**
	 * Handles the Effects menu. Each effect button calls clearEffects and then adds the player to
	 * that effect's list, so picking Fire after Heart moves the player from heart to fire instead
	 * of keeping both; Remove Effects only clears. The smoke check uses contentEquals, so unlike
	 * the others its name must match case exactly.
	 */
	@EventHandler
	public void onClick3(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if(e.getClickedInventory() != null && e.getClickedInventory().getName().equalsIgnoreCase("§a§lEffects")) {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Heart Effect")) {
				clearEffects(p);
				heart.add(p);
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 5, 5);
				e.setCancelled(true);
				
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fExplosion Effect")) {
				clearEffects(p);
				explosion.add(p);
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 5, 5);
				e.setCancelled(true);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Fire Effect")) {
				clearEffects(p);
				fire.add(p);
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 5, 5);
				e.setCancelled(true);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().contentEquals("§0Smoke Effect")) {				
				clearEffects(p);
				smoke.add(p);
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 5, 5);
				e.setCancelled(true);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Note Effect")) {
				clearEffects(p);
				note.add(p);
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_USE, 5, 5);
				e.setCancelled(true);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cRemove Effects")) {
				clearEffects(p);
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 5, 5);
				e.setCancelled(true);
			}
			// Cancels every click in the Effects menu, including clicks on filler and placeholder
			// items.
			e.setCancelled(true);
		}
		return;
	}
	
}
