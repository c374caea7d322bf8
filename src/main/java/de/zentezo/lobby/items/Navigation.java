/*
 * Lets a player open a 27-slot menu by right-clicking a compass whose display name matches the
 * Inventory.Navigation.Name config value, and turns clicks on that menu into chat lines sent as
 * that player. onInteract builds the menu from the Item_1 to Item_27 sections of
 * FileCreator.compasscfg, each giving a material name, a display name with & color codes and a
 * command, and places Item_N in slot N-1. The menu title string is the only link between opening
 * and clicking. onInvClick0 cancels clicks in an inventory with that title. Each numbered handler
 * rereads its entry and, when the clicked item's material and name match, calls chat with the
 * entry's command. onClick separately cancels clicks on the navigation compass inside a player's
 * own inventory.
 */
package de.zentezo.lobby.items;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields. Every handler reads Main's config or FileCreator.compasscfg when its event
 * fires, so the menu and the commands follow whatever those objects hold at that moment. Each
 * InventoryClickEvent reaches all 29 click handlers here, and each one filters the event on its
 * own.
 */
public class Navigation implements Listener {
    /**
     * Builds a stack from a numeric item id, a data value and an amount. subid is narrowed to
     * short, so values above 32767 wrap: 40000 becomes -25536. The meta is fetched and stored back
     * unchanged, so the stack gets no custom name.
     */
    public static ItemStack create(int id, int subid, int amount) {
        ItemStack is = new ItemStack(id, amount, (short) subid);
        ItemMeta im = is.getItemMeta();
        is.setItemMeta(im);
        return is;
    }

    /**
     * Opens the menu on a right click made with the navigation compass in hand. The item counts
     * only if it is a COMPASS and its display name equals the configured name after the & to §
     * swap. A compass whose name differs in case or in a color code does nothing.
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // The name is read on every interact, including left clicks and clicks with other items,
        // because the lookup comes before the action test. replaceAll with the pattern & turns
        // each & into the § color prefix. A config value such as &bNavigation becomes
        // §bNavigation, which is the form an item's display name holds.
        String NavigationName = Main.getPlugin().getConfig().getString("Inventory.Navigation.Name");
        NavigationName = NavigationName.replaceAll("&", "§");

        // Only the two right-click actions pass. Left clicks and PHYSICAL actions, such as
        // stepping on a pressure plate, skip the rest.
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
            ItemStack item = e.getItem();
            // getItem is null when the hand is empty, so the null test must come before getType.
            // AIR is excluded as the other form of an empty hand.
            if (e.getItem() != null && e.getItem().getType() != Material.AIR) {
                if (e.getItem().getType() == Material.COMPASS) {
                    // The config string is the receiver of equals, so the test is false rather
                    // than throwing when the item has no display name. This match is
                    // case-sensitive, while the click handlers compare entry names ignoring case.
                    if (NavigationName.equals(item.getItemMeta().getDisplayName())) {
                        // This title is the key that the click handlers use to recognise the menu.
                        // It has to stay identical to the literal in onInvClick0 and in every
                        // numbered handler. No holder is given, and 27 slots make three rows of
                        // nine.
                        Inventory inv = Bukkit.createInventory(null, 27, "§cChoose your gamemode");
                        // Each entry is built the same way. Item_N.Item is looked up as a Material
                        // by name, a single-item stack of that material is made, and Item_N.Name
                        // with & swapped to § becomes its display name. The stacks are built out
                        // of numeric order (4, 2, 1, 3, then 5 to 27), which has no effect because
                        // the setItem calls below place each one by explicit slot.
                        Material mat4 = Material.getMaterial(FileCreator.compasscfg.getString("Item_4.Item"));
                        ItemStack i4 = new ItemStack(mat4);
                        ItemMeta meta4 = i4.getItemMeta();
                        meta4.setDisplayName(FileCreator.compasscfg.getString("Item_4.Name").replaceAll("&", "§"));
                        i4.setItemMeta(meta4);

                        Material mat2 = Material.getMaterial(FileCreator.compasscfg.getString("Item_2.Item"));
                        ItemStack i2 = new ItemStack(mat2);
                        ItemMeta meta2 = i2.getItemMeta();
                        meta2.setDisplayName(FileCreator.compasscfg.getString("Item_2.Name").replaceAll("&", "§"));
                        i2.setItemMeta(meta2);

                        Material mat1 = Material.getMaterial(FileCreator.compasscfg.getString("Item_1.Item"));
                        ItemStack i1 = new ItemStack(mat1);
                        ItemMeta meta1 = i1.getItemMeta();
                        meta1.setDisplayName(FileCreator.compasscfg.getString("Item_1.Name").replaceAll("&", "§"));
                        i1.setItemMeta(meta1);

                        Material mat3 = Material.getMaterial(FileCreator.compasscfg.getString("Item_3.Item"));
                        ItemStack i3 = new ItemStack(mat3);
                        ItemMeta meta3 = i3.getItemMeta();
                        meta3.setDisplayName(FileCreator.compasscfg.getString("Item_3.Name").replaceAll("&", "§"));
                        i3.setItemMeta(meta3);

                        // From here the entries run Item_5 to Item_27 in order, each held in
                        // locals named after its number. Adding an entry means a block here, a
                        // setItem call below and a click handler of its own.
                        Material mat5 = Material.getMaterial(FileCreator.compasscfg.getString("Item_5.Item"));
                        ItemStack i5 = new ItemStack(mat5);
                        ItemMeta meta5 = i5.getItemMeta();
                        meta5.setDisplayName(FileCreator.compasscfg.getString("Item_5.Name").replaceAll("&", "§"));
                        i5.setItemMeta(meta5);

                        Material mat6 = Material.getMaterial(FileCreator.compasscfg.getString("Item_6.Item"));
                        ItemStack i6 = new ItemStack(mat6);
                        ItemMeta meta6 = i6.getItemMeta();
                        meta6.setDisplayName(FileCreator.compasscfg.getString("Item_6.Name").replaceAll("&", "§"));
                        i6.setItemMeta(meta6);

                        Material mat7 = Material.getMaterial(FileCreator.compasscfg.getString("Item_7.Item"));
                        ItemStack i7 = new ItemStack(mat7);
                        ItemMeta meta7 = i7.getItemMeta();
                        meta7.setDisplayName(FileCreator.compasscfg.getString("Item_7.Name").replaceAll("&", "§"));
                        i7.setItemMeta(meta7);

                        Material mat8 = Material.getMaterial(FileCreator.compasscfg.getString("Item_8.Item"));
                        ItemStack i8 = new ItemStack(mat8);
                        ItemMeta meta8 = i8.getItemMeta();
                        meta8.setDisplayName(FileCreator.compasscfg.getString("Item_8.Name").replaceAll("&", "§"));
                        i8.setItemMeta(meta8);

                        Material mat9 = Material.getMaterial(FileCreator.compasscfg.getString("Item_9.Item"));
                        ItemStack i9 = new ItemStack(mat9);
                        ItemMeta meta9 = i9.getItemMeta();
                        meta9.setDisplayName(FileCreator.compasscfg.getString("Item_9.Name").replaceAll("&", "§"));
                        i9.setItemMeta(meta9);

                        Material mat10 = Material.getMaterial(FileCreator.compasscfg.getString("Item_10.Item"));
                        ItemStack i10 = new ItemStack(mat10);
                        ItemMeta meta10 = i10.getItemMeta();
                        meta10.setDisplayName(FileCreator.compasscfg.getString("Item_10.Name").replaceAll("&", "§"));
                        i10.setItemMeta(meta10);

                        Material mat11 = Material.getMaterial(FileCreator.compasscfg.getString("Item_11.Item"));
                        ItemStack i11 = new ItemStack(mat11);
                        ItemMeta meta11 = i11.getItemMeta();
                        meta11.setDisplayName(FileCreator.compasscfg.getString("Item_11.Name").replaceAll("&", "§"));
                        i11.setItemMeta(meta11);

                        Material mat12 = Material.getMaterial(FileCreator.compasscfg.getString("Item_12.Item"));
                        ItemStack i12 = new ItemStack(mat12);
                        ItemMeta meta12 = i12.getItemMeta();
                        meta12.setDisplayName(FileCreator.compasscfg.getString("Item_12.Name").replaceAll("&", "§"));
                        i12.setItemMeta(meta12);

                        Material mat13 = Material.getMaterial(FileCreator.compasscfg.getString("Item_13.Item"));
                        ItemStack i13 = new ItemStack(mat13);
                        ItemMeta meta13 = i13.getItemMeta();
                        meta13.setDisplayName(FileCreator.compasscfg.getString("Item_13.Name").replaceAll("&", "§"));
                        i13.setItemMeta(meta13);

                        Material mat14 = Material.getMaterial(FileCreator.compasscfg.getString("Item_14.Item"));
                        ItemStack i14 = new ItemStack(mat14);
                        ItemMeta meta14 = i14.getItemMeta();
                        meta14.setDisplayName(FileCreator.compasscfg.getString("Item_14.Name").replaceAll("&", "§"));
                        i14.setItemMeta(meta14);

                        // Every stack is a new ItemStack with amount one, since compasscfg
                        // supplies only the material and the name.
                        Material mat15 = Material.getMaterial(FileCreator.compasscfg.getString("Item_15.Item"));
                        ItemStack i15 = new ItemStack(mat15);
                        ItemMeta meta15 = i15.getItemMeta();
                        meta15.setDisplayName(FileCreator.compasscfg.getString("Item_15.Name").replaceAll("&", "§"));
                        i15.setItemMeta(meta15);

                        Material mat16 = Material.getMaterial(FileCreator.compasscfg.getString("Item_16.Item"));
                        ItemStack i16 = new ItemStack(mat16);
                        ItemMeta meta16 = i16.getItemMeta();
                        meta16.setDisplayName(FileCreator.compasscfg.getString("Item_16.Name").replaceAll("&", "§"));
                        i16.setItemMeta(meta16);

                        Material mat17 = Material.getMaterial(FileCreator.compasscfg.getString("Item_17.Item"));
                        ItemStack i17 = new ItemStack(mat17);
                        ItemMeta meta17 = i17.getItemMeta();
                        meta17.setDisplayName(FileCreator.compasscfg.getString("Item_17.Name").replaceAll("&", "§"));
                        i17.setItemMeta(meta17);

                        Material mat18 = Material.getMaterial(FileCreator.compasscfg.getString("Item_18.Item"));
                        ItemStack i18 = new ItemStack(mat18);
                        ItemMeta meta18 = i18.getItemMeta();
                        meta18.setDisplayName(FileCreator.compasscfg.getString("Item_18.Name").replaceAll("&", "§"));
                        i18.setItemMeta(meta18);

                        Material mat19 = Material.getMaterial(FileCreator.compasscfg.getString("Item_19.Item"));
                        ItemStack i19 = new ItemStack(mat19);
                        ItemMeta meta19 = i19.getItemMeta();
                        meta19.setDisplayName(FileCreator.compasscfg.getString("Item_19.Name").replaceAll("&", "§"));
                        i19.setItemMeta(meta19);

                        Material mat20 = Material.getMaterial(FileCreator.compasscfg.getString("Item_20.Item"));
                        ItemStack i20 = new ItemStack(mat20);
                        ItemMeta meta20 = i20.getItemMeta();
                        meta20.setDisplayName(FileCreator.compasscfg.getString("Item_20.Name").replaceAll("&", "§"));
                        i20.setItemMeta(meta20);

                        Material mat21 = Material.getMaterial(FileCreator.compasscfg.getString("Item_21.Item"));
                        ItemStack i21 = new ItemStack(mat21);
                        ItemMeta meta21 = i21.getItemMeta();
                        meta21.setDisplayName(FileCreator.compasscfg.getString("Item_21.Name").replaceAll("&", "§"));
                        i21.setItemMeta(meta21);

                        Material mat22 = Material.getMaterial(FileCreator.compasscfg.getString("Item_22.Item"));
                        ItemStack i22 = new ItemStack(mat22);
                        ItemMeta meta22 = i22.getItemMeta();
                        meta22.setDisplayName(FileCreator.compasscfg.getString("Item_22.Name").replaceAll("&", "§"));
                        i22.setItemMeta(meta22);

                        Material mat23 = Material.getMaterial(FileCreator.compasscfg.getString("Item_23.Item"));
                        ItemStack i23 = new ItemStack(mat23);
                        ItemMeta meta23 = i23.getItemMeta();
                        meta23.setDisplayName(FileCreator.compasscfg.getString("Item_23.Name").replaceAll("&", "§"));
                        i23.setItemMeta(meta23);

                        Material mat24 = Material.getMaterial(FileCreator.compasscfg.getString("Item_24.Item"));
                        ItemStack i24 = new ItemStack(mat24);
                        ItemMeta meta24 = i24.getItemMeta();
                        meta24.setDisplayName(FileCreator.compasscfg.getString("Item_24.Name").replaceAll("&", "§"));
                        i24.setItemMeta(meta24);

                        Material mat25 = Material.getMaterial(FileCreator.compasscfg.getString("Item_25.Item"));
                        ItemStack i25 = new ItemStack(mat25);
                        ItemMeta meta25 = i25.getItemMeta();
                        meta25.setDisplayName(FileCreator.compasscfg.getString("Item_25.Name").replaceAll("&", "§"));
                        i25.setItemMeta(meta25);

                        Material mat26 = Material.getMaterial(FileCreator.compasscfg.getString("Item_26.Item"));
                        ItemStack i26 = new ItemStack(mat26);
                        ItemMeta meta26 = i26.getItemMeta();
                        meta26.setDisplayName(FileCreator.compasscfg.getString("Item_26.Name").replaceAll("&", "§"));
                        i26.setItemMeta(meta26);

                        Material mat27 = Material.getMaterial(FileCreator.compasscfg.getString("Item_27.Item"));
                        ItemStack i27 = new ItemStack(mat27);
                        ItemMeta meta27 = i27.getItemMeta();
                        meta27.setDisplayName(FileCreator.compasscfg.getString("Item_27.Name").replaceAll("&", "§"));
                        i27.setItemMeta(meta27);

                        // Slots follow slot = N - 1, so the first row, slots 0 to 8, takes Item_1
                        // to Item_9.
                        inv.setItem(0, i1);
                        inv.setItem(1, i2);
                        inv.setItem(2, i3);
                        inv.setItem(3, i4);
                        inv.setItem(4, i5);
                        inv.setItem(5, i6);
                        inv.setItem(6, i7);
                        inv.setItem(7, i8);
                        inv.setItem(8, i9);

                        // The second row takes Item_10 to Item_18 in slots 9 to 17, so Item_14
                        // lands in slot 13, the centre of the 27 slots.
                        inv.setItem(9, i10);
                        inv.setItem(10, i11);
                        inv.setItem(11, i12);
                        inv.setItem(12, i13);
                        inv.setItem(13, i14);
                        inv.setItem(14, i15);
                        inv.setItem(15, i16);
                        inv.setItem(16, i17);
                        inv.setItem(17, i18);

                        // The last row takes Item_19 to Item_27 in slots 18 to 26, which fills
                        // every slot of the inventory.
                        inv.setItem(18, i19);
                        inv.setItem(19, i20);
                        inv.setItem(20, i21);
                        inv.setItem(21, i22);
                        inv.setItem(22, i23);
                        inv.setItem(23, i24);
                        inv.setItem(24, i25);
                        inv.setItem(25, i26);
                        inv.setItem(26, i27);
                        // A new inventory is created and opened on each qualifying right click.
                        // Nothing is cached, so changes to compasscfg between clicks show up the
                        // next time the menu opens.
                        p.openInventory(inv);
                    }
                }
            }
        }
    }


    /**
     * Keeps the navigation compass in place inside a player's own inventory. A click there on a
     * COMPASS whose display name matches the fixed string below is cancelled, so that click can't
     * pick up, move or swap the item.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // instanceof is false for null, so when getClickedInventory returns null the inner test is
        // never reached. Clicks in the top part of an open view, such as the menu, don't pass
        // either.
        if (e.getClickedInventory() instanceof PlayerInventory && e.getCurrentItem() != null
                && e.getCurrentItem().getType() == Material.COMPASS) {

            if (e.getCurrentItem() != null && e.getAction() != null && e.getClickedInventory() != null
                    && e.getInventory() != null && e.getWhoClicked() != null) {
                // The protected name is fixed here and compared ignoring case. It equals the default
                // Inventory.Navigation.Name after the & swap, so a compass renamed in the config is
                // not guarded.
                if ("§bNavigation §8» §aRightclick".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    // Cancelling the click leaves the slot and the cursor as they were before it.
                    e.setCancelled(true);
                }
            }


        }

    }

    /**
     * Cancels any click on a non-null item inside an inventory carrying the menu title, so entries
     * can't be taken out. The title is read from the clicked inventory, so clicks in the player's
     * own lower inventory while the menu is open are not cancelled here. This title match is
     * exact, unlike the case-insensitive title test in the numbered handlers.
     */
    @EventHandler
    public void onInvClick0(InventoryClickEvent e) {
        if (e.getCurrentItem() != null) {
            if (e.getClickedInventory() != null) {
                if (e.getClickedInventory().getName().equals("§cChoose your gamemode")) {
                    // The numbered handlers still act on this click. None of them checks
                    // isCancelled, and an @EventHandler without ignoreCancelled receives cancelled
                    // events.
                    e.setCancelled(true);
                }
            }
        }
    }

    /**
     * Handles menu entry Item_3. Each handler below covers the entry its number names.
     */
    @EventHandler
    public void onInvClick3(InventoryClickEvent e) {
        // getWhoClicked returns a HumanEntity, and the cast to Player comes before every other
        // test. It therefore runs for each click in each inventory, not only in the menu.
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            // getInventory is the top inventory of the open view, not necessarily the clicked one.
            // This title test therefore passes for any click made while the menu is open,
            // including clicks in the player's inventory below it.
            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                // The entry is reread on each click. If Item_3.Item names no material, getMaterial
                // returns null, the type comparison below can't match, and this entry's command
                // never runs.
                Material mat3 = Material.getMaterial(FileCreator.compasscfg.getString("Item_3.Item"));
                // An item matches when its material equals the entry's and its display name equals
                // Item_3.Name after the & swap, ignoring case. For example, with Item_3.Name set
                // to &aArena, a clicked stack of the entry's material named §aARENA still matches.
                if (e.getCurrentItem().getType() == mat3
                        && FileCreator.compasscfg.getString("Item_3.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    // chat sends the string as if the player had typed it. A value starting with /
                    // runs as a command under the player's own permissions, and any other value is
                    // posted as a normal chat message.
                    p.chat(FileCreator.compasscfg.getString("Item_3.Command"));

                }
            }
        }
    }

    /**
     * Item_1 is placed in slot 0, but the slot is never checked here. Any clicked item whose
     * material and name match Item_1 triggers Item_1.Command.
     */
    @EventHandler
    public void onInvClick1(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                // Both tests have to pass. A renamed stack of the entry's material is ignored, and
                // so is a stack carrying the entry's name but another material.
                Material mat1 = Material.getMaterial(FileCreator.compasscfg.getString("Item_1.Item"));
                if (e.getCurrentItem().getType() == mat1
                        && FileCreator.compasscfg.getString("Item_1.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_1.Command"));
                }
            }
        }
    }

    /**
     * Item_4 sits in slot 3. Suppose Item_4 and another entry share a material and have names that
     * are equal ignoring case. Clicking either stack then runs both entries' commands, because
     * each handler tests only material and name.
     */
    @EventHandler
    public void onInvClick4(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat4 = Material.getMaterial(FileCreator.compasscfg.getString("Item_4.Item"));
                if (e.getCurrentItem().getType() == mat4
                        && FileCreator.compasscfg.getString("Item_4.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_4.Command"));
                }
            }
        }
    }

    /**
     * Item_2 sits in slot 1. The handlers don't depend on each other, so the order in which they
     * run for one click matters only when two of them match the same item.
     */
    @EventHandler
    public void onInvClick2(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat2 = Material.getMaterial(FileCreator.compasscfg.getString("Item_2.Item"));
                if (e.getCurrentItem().getType() == mat2
                        && FileCreator.compasscfg.getString("Item_2.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_2.Command"));
                }
            }
        }
    }

    /**
     * Item_5 sits in slot 4. The local is named mat here rather than after the number, but the
     * test is the same as in the other handlers.
     */
    @EventHandler
    public void onInvClick5(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_5.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_5.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_5.Command"));
                }
            }
        }
    }

    /**
     * Item_6 sits in slot 5. The name compared is the clicked item's display name, and
     * equalsIgnoreCase with a missing name returns false, so a stack with no custom name never
     * matches.
     */
    @EventHandler
    public void onInvClick6(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat6 = Material.getMaterial(FileCreator.compasscfg.getString("Item_6.Item"));
                if (e.getCurrentItem().getType() == mat6
                        && FileCreator.compasscfg.getString("Item_6.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_6.Command"));
                }
            }
        }
    }

    /**
     * Item_7 sits in slot 6. If Item_7.Name changes in compasscfg while a menu is open, the stack
     * already shown keeps the old name and stops matching until the menu is reopened.
     */
    @EventHandler
    public void onInvClick7(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat7 = Material.getMaterial(FileCreator.compasscfg.getString("Item_7.Item"));
                if (e.getCurrentItem().getType() == mat7
                        && FileCreator.compasscfg.getString("Item_7.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_7.Command"));
                }
            }
        }
    }

    /**
     * Item_8 sits in slot 7. If Item_8.Item changes while the menu is open, the same applies: the
     * shown stack keeps its old material and no longer matches.
     */
    @EventHandler
    public void onInvClick8(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat8 = Material.getMaterial(FileCreator.compasscfg.getString("Item_8.Item"));
                if (e.getCurrentItem().getType() == mat8
                        && FileCreator.compasscfg.getString("Item_8.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_8.Command"));
                }
            }
        }
    }

    /**
     * Item_9 fills slot 8, the last slot of the first row. Because the handler finds the entry by
     * material and name, moving it to another slot in onInteract needs no change here.
     */
    @EventHandler
    public void onInvClick9(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_9.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_9.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_9.Command"));
                }
            }
        }
    }

    /**
     * Item_10 opens the second row at slot 9. As in every numbered handler, the material and name
     * are fetched again on each click rather than kept from when the menu was built.
     */
    @EventHandler
    public void onInvClick10(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_10.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_10.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_10.Command"));
                }
            }
        }
    }

    /**
     * Item_11 sits in slot 10. The title test here ignores case, so an inventory whose title
     * differs from the menu title only in letter case also passes this handler.
     */
    @EventHandler
    public void onInvClick11(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_11.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_11.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_11.Command"));
                }
            }
        }
    }

    /**
     * Item_12 sits in slot 11. The command is read from compasscfg only after both the material
     * test and the name test have passed.
     */
    @EventHandler
    public void onInvClick12(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_12.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_12.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_12.Command"));
                }
            }
        }
    }

    /**
     * Item_13 sits in slot 12, just left of the centre slot.
     */
    @EventHandler
    public void onInvClick13(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_13.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_13.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_13.Command"));
                }
            }
        }
    }

    /**
     * Item_14 sits in slot 13, the centre of the three-row menu.
     */
    @EventHandler
    public void onInvClick14(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_14.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_14.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_14.Command"));
                }
            }
        }
    }

    /**
     * Item_15 sits in slot 14, just right of the centre slot.
     */
    @EventHandler
    public void onInvClick15(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_15.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_15.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_15.Command"));
                }
            }
        }
    }

    /**
     * Item_16 sits in slot 15 of the second row.
     */
    @EventHandler
    public void onInvClick16(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_16.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_16.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_16.Command"));
                }
            }
        }
    }

    /**
     * Item_17 sits in slot 16 of the second row.
     */
    @EventHandler
    public void onInvClick17(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_17.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_17.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_17.Command"));
                }
            }
        }
    }

    /**
     * Item_18 fills slot 17, the last slot of the second row.
     */
    @EventHandler
    public void onInvClick18(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_18.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_18.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_18.Command"));
                }
            }
        }
    }

    /**
     * Item_19 opens the third row at slot 18.
     */
    @EventHandler
    public void onInvClick19(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_19.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_19.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_19.Command"));
                }
            }
        }
    }

    /**
     * Item_20 sits in slot 19.
     */
    @EventHandler
    public void onInvClick20(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_20.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_20.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_20.Command"));
                }
            }
        }
    }

    /**
     * Item_21 sits in slot 20.
     */
    @EventHandler
    public void onInvClick21(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_21.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_21.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_21.Command"));
                }
            }
        }
    }

    /**
     * Item_22 sits in slot 21 of the bottom row.
     */
    @EventHandler
    public void onInvClick22(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_22.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_22.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_22.Command"));
                }
            }
        }
    }

    /**
     * Item_23 sits in slot 22, the middle of the bottom row.
     */
    @EventHandler
    public void onInvClick23(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_23.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_23.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_23.Command"));
                }
            }
        }
    }

    /**
     * Item_24 sits in slot 23.
     */
    @EventHandler
    public void onInvClick24(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_24.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_24.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_24.Command"));
                }
            }
        }
    }

    /**
     * Item_25 sits in slot 24.
     */
    @EventHandler
    public void onInvClick25(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_25.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_25.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_25.Command"));
                }
            }
        }
    }

    /**
     * Item_26 sits in slot 25.
     */
    @EventHandler
    public void onInvClick26(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_26.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_26.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    p.chat(FileCreator.compasscfg.getString("Item_26.Command"));
                }
            }
        }
    }

    /**
     * Item_27 fills slot 26, the last slot of the menu.
     */
    @EventHandler
    public void onInvClick27(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() != null) {

            if (e.getInventory().getName().equalsIgnoreCase("§cChoose your gamemode")) {
                Material mat = Material.getMaterial(FileCreator.compasscfg.getString("Item_27.Item"));
                if (e.getCurrentItem().getType() == mat
                        && FileCreator.compasscfg.getString("Item_27.Name").replaceAll("&", "§").equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
                    // When this click lands in the menu itself, onInvClick0 keeps it cancelled, so
                    // the entry stays in its slot after its command runs.
                    p.chat(FileCreator.compasscfg.getString("Item_27.Command"));
                }
            }
        }
    }
}
