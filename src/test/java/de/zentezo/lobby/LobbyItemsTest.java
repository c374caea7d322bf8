/*
 * Plays the lobby items as a player would, by console lines, and checks what is printed: the
 * Navigation.yml compass menu, the lobby switcher, the player hider, and the Extras menu with its
 * effects and gadgets. LobbyServer deletes the plugins folder and restarts before each test.
 * assertEquals is used where the whole output counts, so a cancelled click may print nothing else.
 */
package de.zentezo.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Navigation, lobby switcher, player hider, extras and gadgets, used as a player uses them. */
class LobbyItemsTest extends LobbyServer {

	@Test
	void compassOpensTheMenuOfNavigationYmlAndRunsTheEntrysCommand() throws Exception {
		replaceIn("plugins/Lobby/Navigation/Navigation.yml", "Name: '&6Spawn'", "Name: '&6Hub'");
		restart();
		// The warp is set at the join point 0 64 0 before the move to 5 64 5, so the later
		// teleport to 0 64 0 can only come from the entry's /warp Spawn.
		run("op admin", "join admin", "admin /setwarp Spawn", "admin move 5 64 5", "admin give 9 STAINED_GLASS_PANE");
		assertHas(run("admin use 0"), "[admin] * window §cChoose your gamemode\n  0 STAINED_GLASS_PANE:0 \" \"\n",
				"  2 BARRIER:0 \"§cComing Soon\"\n", "  13 MAGMA_CREAM:0 \"§6Hub\"\n", "  26 STAINED_GLASS_PANE:0 \" \"\n");
		// 'click took' means the click was not cancelled, so the pane given to slot 9 is not
		// locked by the open menu.
		assertEquals("[admin] * click took STAINED_GLASS_PANE:0 \"null\"\n", run("admin clickown 9"));
		assertHas(run("admin click 13"), "[admin] * teleport world 0.0 64.0 0.0", "§7Teleport to Warp §eSpawn", "[admin] * click cancelled");
	}

	@Test
	void onlyTheCompassIsLockedInTheOwnInventory() throws Exception {
		run("join bob");
		assertEquals("[bob] * click cancelled\n", run("bob clickown 0"));
		assertHas(run("bob info"), "  0 COMPASS:0");
		assertHas(run("bob clickown 8"), "[bob] * click took NETHER_STAR");
	}

	@Test
	void switcherTeleportsToASetLobbyAndStaysOpenForAnUnsetOne() throws Exception {
		// Lobby-1 is saved at 10 65 -3 and the player then leaves that point, so the teleport on
		// slot 2 must come from the saved spawn.
		run("op admin", "join admin", "admin move 10 65 -3", "admin /lb setlobby1", "admin move 0 64 0");
		assertHas(run("admin use 8"), "* window §eChoose your Lobby", "  2 GOLD_INGOT:0 \"§eLobby-1\"", "  6 GOLD_INGOT:0 \"§eLobby-2\"");
		assertEquals("", run("admin clickout"));
		// The unset Lobby-2 only gets a message, with no teleport and no 'window closed', so the
		// menu stays open.
		assertEquals("[admin] §6Lobby§eSystem §7| §7This Lobby doesen't exists!\n[admin] * click cancelled\n", run("admin click 6"));
		assertEquals("[admin] * teleport world 10.0 65.0 -3.0\n[admin] * window closed\n[admin] * sound ENDERMAN_TELEPORT\n"
				+ "[admin] * click cancelled\n", run("admin click 2"));
	}

	@Test
	void hiderShowsEveryoneOnlyVipsOrNobody() throws Exception {
		run("join amy", "join vip", "perm vip Lobby.VIP", "join joe");
		assertHas(run("amy use 5"), "[amy] * window §6Playerhider", "  4 INK_SACK:5 \"§5Show only VIP players\"");
		assertEquals("[amy] * click cancelled\n", run("amy click 0"));
		String vipOnly = run("amy click 4", "amy info");
		assertHas(vipOnly, "§7You will now only see §5VIP players.", "  hides joe");
		assertFalse(vipOnly.contains("hides vip"));
		assertHas(run("amy use 5", "amy click 6", "amy info"), "§7You will no longer see §cany players.", "  hides vip", "  hides joe");
		String all = run("amy use 5", "amy click 2", "amy info");
		assertHas(all, "§7All players are §anow §7displayed again.");
		assertFalse(all.contains("hides"));
	}

	@Test
	void eachEffectLeavesItsOwnTrailUntilRemoved() throws Exception {
		run("join amy");
		assertHas(run("amy use 4"), "[amy] * window §5Extras", "  10 INK_SACK:10 \"§aEffects\"", "  13 LAVA_BUCKET:0 \"§4Remove Extras\"",
				"  16 FISHING_ROD:0 \"§6Gadgets\"");
		assertEquals("", run("amy move 1 64 1"));
		// Pairs of an Effects menu slot and its effect; assertEquals on each move demands exactly
		// one effect line, so each choice replaces the last one, played at the move's target 2 64
		// 2.
		String[][] effects = { { "1", "HEART" }, { "3", "EXPLOSION" }, { "5", "FLAME" }, { "7", "SMOKE" }, { "11", "NOTE" } };
		for (String[] effect : effects) {
			assertHas(run("amy use 4", "amy click 10", "amy click " + effect[0]), "[amy] * window closed\n[amy] * sound ANVIL_USE");
			assertEquals("[world] * effect " + effect[1] + " at world 2.0 64.0 2.0\n", run("amy move 2 64 2"));
		}
		run("amy use 4", "amy click 10", "amy click 13");
		assertEquals("", run("amy move 3 64 3"));
	}

	@Test
	void extrasMenuRemovesExtrasAndAnswersComingSoon() throws Exception {
		run("join amy", "amy use 4", "amy click 16", "amy click 2");
		assertTrue(run("amy use 4", "amy click 0").endsWith("[amy] * click cancelled\n"));
		assertEquals("", run("amy clickout"));
		run("amy click 13");
		assertHas(run("amy info"), "  3 BARRIER:0 \"§cNo extra selected\"");
		assertHas(run("amy use 4", "amy click 2"), "[amy] §6Lobby§eSystem §7|  §7This Feature is §cComing Soon§7!\n[amy] * window closed");
	}

	@Test
	void grapplingHookPullsOnlyItsOwnerTowardsTheHook() throws Exception {
		run("join amy", "join joe", "amy move 4 64 4", "joe move 4 64 4");
		assertHas(run("amy use 4", "amy click 16", "amy click 2"), "§6Gadget §asuccessfully §7selected.", "[amy] * window closed");
		assertHas(run("amy info"), "  3 FISHING_ROD:0 \"§cGrappling Hook\"");
		// GadgetHandler pulls by half the way to the hook: (10 - 4, 64 - 64, 4 - 4) times 0.5
		// gives 3,0,0.
		assertEquals("[amy] * velocity 3.0,0.0,0.0\n", run("amy reel 10 64 4"));
		assertEquals("", run("joe reel 10 64 4"));
	}

	@Test
	void flymodeFliesUntilDeactivated() throws Exception {
		run("join amy", "amy use 4", "amy click 16");
		assertHas(run("amy click 4"), "  4 FEATHER:0 \"§cFlymode §7>> §aactivated\"");
		assertHas(run("amy info"), "flying true, may fly true");
		// Neither toggle is cancelled, as GadgetHandler lets flymode players fly, so the two taps
		// end with amy flying again.
		assertFalse(run("amy fly", "amy fly").contains("cancelled"));
		assertHas(run("amy info"), "flying true");
		assertHas(run("amy click 4"), "  4 FEATHER:0 \"§cFlymode §7>> §edeactivated\"");
		assertHas(run("amy info"), "flying false, may fly false");
	}

	@Test
	void doublejumpLaunchesOncePerLandingUntilDeactivated() throws Exception {
		run("join amy", "amy use 4", "amy click 16");
		assertHas(run("amy click 6"), "  6 GOLD_PLATE:0 \"§cDoublejump §7>> §aactivated\"");
		run("amy move 1 64 1");
		// Yaw and pitch stay 0 from the join point, so the launch is the direction (0,0,1) times
		// 1.5 with y set to 1, that is (0, 1, 1.5).
		assertHas(run("amy fly"), "[amy] * velocity ", "[amy] * flight toggle cancelled");
		// A move marked air leaves the player off the ground, so flight stays disallowed until a
		// landing arms it again.
		assertEquals("[amy] * may not fly\n", run("amy move 1 66 2 air", "amy fly"));
		assertHas(run("amy move 1 64 3", "amy fly", "amy info"), "velocity", "flying false");

		// The ground move arms flight while doublejump is on; turning doublejump off then leaves
		// the tap cancelled but without a launch.
		run("amy move 1 64 4", "amy click 6");
		String after = run("amy fly", "amy info");
		assertFalse(after.contains("velocity"));
		assertHas(after, "flying false");
	}

	@Test
	void gadgetsMenuShowsDoublejumpStillOnWhenFlymodeChanges() throws Exception {
		run("join amy", "amy use 4", "amy click 16", "amy click 6");
		assertHas(run("amy click 4"), "\"§cFlymode §7>> §aactivated\"", "\"§cDoublejump §7>> §aactivated\"");
		assertHas(run("amy click 4"), "\"§cFlymode §7>> §edeactivated\"", "\"§cDoublejump §7>> §aactivated\"");
		run("amy click 6", "amy move 1 64 1");
		assertEquals("[amy] * may not fly\n", run("amy fly"));
		assertEquals("[amy] * click cancelled\n", run("amy click 0"));
	}
}
