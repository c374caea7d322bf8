/*
 * Checks the plugin's server-side jobs through console lines: the files written on enable, the
 * update check, the /lb, /setwarp, /warp and /maintenance commands with their permissions,
 * maintenance at login and ping, and what join and quit do. A restart in the middle of a test
 * reloads FileCreator's YAML files from disk, so what is checked afterwards is what was saved. The
 * update URL is read from the lobby.update.url property, which points where nothing listens except
 * while enableWithPublished runs.
 */
package de.zentezo.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.zentezo.lobby.File.FileCreator;

import java.util.Collections;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.UpdateApi;

/** Enable, update check, commands, maintenance, join and quit. */
class ServerJobsTest extends LobbyServer {

	@Test
	void enableWritesTheDefaultFilesAndKeepsAnEditedValue() throws Exception {
		assertHas(startup, "§7Config §aloaded.", "§7Files §2loaded!", "§7Commands §aloaded.", "§7Items §aloaded.",
				"§7Handler §aloaded.");
		assertHas(read("plugins/Lobby/config.yml"), "# Lobby by Examplemaker", "Prefix: '&6Lobby&eSystem &7| '");
		assertHas(read("plugins/Lobby/messages/messages.yml"), "# Setup your messages!", "Line5: '&7&m-------------------'");
		assertHas(read("plugins/Lobby/Navigation/Navigation.yml"), "Item_27:", "Command: /warp Spawn");
		// An edited MaxPlayers must survive a restart: ping shows 42 and the file is not rewritten
		// with the default 500.
		replaceIn("plugins/Lobby/config.yml", "MaxPlayers: 500", "MaxPlayers: 42");
		restart();
		assertHas(run("ping"), "Max players: 42");
		assertHas(read("plugins/Lobby/config.yml"), "MaxPlayers: 42");
	}

	/**
	 * Serves the given version under 75125 from an HTTP server on a free port, points the update
	 * URL at it and restarts so the check runs on enable. The finally stops the server and
	 * restores the unanswered URL even when restart throws, so later restarts in this JVM do not
	 * aim at a stopped server.
	 */
	private String enableWithPublished(String version) throws Exception {
		HttpServer api = UpdateApi.start(0, Collections.singletonMap("75125", version));
		try {
			System.setProperty("lobby.update.url", "http://127.0.0.1:" + api.getAddress().getPort() + "/legacy/update.php");
			return restart();
		} finally {
			api.stop(0);
			System.setProperty("lobby.update.url", NO_UPDATE_API);
		}
	}

	@Test
	void updateCheckComparesThePublishedVersionWithTheOwn() throws Exception {
		String own = Main.getPlugin().getDescription().getVersion();
		assertHas(enableWithPublished("9.9"), "§4is outdated!", "§4Newest Version§8: §c9.9", "§4Your Version§8: §c" + own);
		String current = enableWithPublished(own);
		assertHas(current, "§ais up to date!");
		assertFalse(current.contains("outdated"));
		// startup ran with the unanswered URL, so its check found nothing.
		assertHas(startup, "§cNo update could be searched for!");
	}

	@Test
	void lbShowsInfoSavesTheLobbySpawnsAndReloads() throws Exception {
		run("op admin", "join admin", "admin move 10 65 -3");
		assertHas(run("admin /lb"), "§7Plugin by §c§l[Examplemaker]", "§7Plugin Version §c§l1.0", "§e/lb §ccommands");
		assertHas(run("admin /lb commands"), "§e/lb §csetlobby1", "§e/lb §csetlobby2", "§e/lb §clanguage", "§e/lb §creload");
		assertHas(run("admin /lb language"), "§cThis function is not yet available!");
		assertHas(run("admin /lb setlobby1"), "§7You have §asuccessfully §7set the spawn for §bLobby-1");
		assertHas(run("admin move 20 66 5", "admin /lb setlobby2"), "set the spawn for §bLobby-2");
		// The spawn is stored as a serialized Location, which the restart below must read back as
		// a Location.
		assertHas(read("plugins/Lobby/lobbypos.yml"), "LobbySpawn2:\n  ==: org.bukkit.Location");
		assertHas(run("admin /lb reload"), "§7Config §aloaded.", "§7Handler §aloaded.", "§7Plugin was §aloaded!");

		restart();
		Location spawn2 = (Location) FileCreator.lobbycfg.get("LobbySpawn2");
		assertEquals("world 20.0 66.0 5.0", spawn2.toString());
		// A first join teleports to Lobby-1 at 10 65 -3, saved before the restart.
		assertHas(run("join newcomer"), "[newcomer] * teleport world 10.0 65.0 -3.0");
	}

	@Test
	void commandsNeedTheirPermission() throws Exception {
		run("join bob", "bob move 3 64 3");
		// bob has neither op nor a permission node: /lb prints only its '/lb' line and no spawn is
		// saved.
		assertEquals("[bob] /lb\n", run("bob /lb setlobby1"));
		assertNull(FileCreator.lobbycfg.get("LobbySpawn1"));
		assertEquals("[bob] §6Lobby§eSystem §7|  §7You don't have §cPermission §7for this!\n[bob] /setwarp\n", run("bob /setwarp Home"));
		assertEquals("[bob] /maintenance\n", run("bob /maintenance on"));
		assertFalse(run("ping").contains("Maintenance"));
	}

	@Test
	void commandsWithoutArgumentsShowHowToUseThem() throws Exception {
		run("op admin", "join admin");
		assertHas(run("admin /setwarp"), "§7Please use: §c/setwarp §7[§ename§7]");
		assertHas(run("admin /warp"), "§e/warp §8[§cNAME§8]");
		assertHas(run("admin /maintenance"), "§7Please use: §e/maintenance §7<§aon§7/§coff§7>");
	}

	@Test
	void warpsAreSetOnceAndTeleportWithTheirMessage() throws Exception {
		run("op admin", "join admin", "admin move 10 65 -3");
		assertHas(run("admin /setwarp Spawn"), "§7The warp §aSpawn §7was §aset§7.");
		// The second /setwarp at 50 70 50 is refused, so after the restart bob still lands at the
		// first point 10 65 -3.
		assertHas(run("admin move 50 70 50", "admin /setwarp Spawn"), "§7This Warp is already exists!");

		restart();
		String warped = run("join bob", "bob /warp Spawn");
		assertHas(warped, "[bob] * teleport world 10.0 65.0 -3.0", "[bob] §6Lobby§eSystem §7|  §7Teleport to Warp §eSpawn");
		assertHas(run("bob /warp spawn"), "§7This Warp doesen't exists!");

		// String.replace turns every 'Enable: true' in messages.yml off; the warp still teleports
		// but sends no message.
		replaceIn("plugins/Lobby/messages/messages.yml", "Enable: true", "Enable: false");
		restart();
		String silent = run("join bob", "bob /warp Spawn");
		assertHas(silent, "[bob] * teleport world 10.0 65.0 -3.0");
		assertFalse(silent.contains("Teleport to Warp"));
	}

	@Test
	void maintenanceLetsInOnlyTheWhitelistAndOperators() throws Exception {
		// Dave is whitelisted before joining as dave; the host keys accounts by lower-cased name,
		// so both spellings reach one account.
		run("op admin", "join admin", "whitelist Dave", "op erin");
		assertHas(run("admin /maintenance on"), "§7You have §aactivated §7the §cMaintenance-mode.");
		assertHas(run("join carol"), "[carol] * kicked: §7§m-------------------\n"
				+ "§7The Network is currently in §cMaintenance-Mode. §7Please try again later.\n§cMaintenance until: §eUnknown\n"
				+ "§cReason of Maintenance: §eNetwork Architecture\n§7§m-------------------\n");
		// Matched from '] *' on, so the check does not depend on which spelling the line's name
		// prefix carries.
		assertHas(run("join dave"), "] * sidebar");
		assertHas(run("join erin"), "[erin] * sidebar");
		assertEquals("MOTD: §6Lobby§eSystem §7>> §eNetwork §cMaintenance! \n §7Until: §cUnknown\nMax players: 0\n", run("ping"));

		assertHas(run("admin /maintenance off"), "§7You have §cdeactivated §7the §cMaintenance-mode.");
		assertHas(run("join carol"), "[carol] * sidebar");
		assertEquals("MOTD: §6Lobby§eSystem §7>> §eYour Lobby Plugin! \n §bplugins.example/members/lobbymaker\nMax players: 500\n",
				run("ping"));
	}

	@Test
	void joinGivesTheLobbyItemsAndSidebarAndQuitReturnsToTheSpawn() throws Exception {
		run("op admin", "join admin", "admin move 10 65 -3", "admin /lb setlobby1");
		// The output must equal the sidebar and the teleport alone; the host prints a join message
		// only when it is not null, so the plugin leaves none.
		String joined = run("join bob");
		assertEquals("[bob] * sidebar §6Lobby§eSystem\n  8 §a\n  7 §8» §eWebsite\n  6   §8» §cSpigotMC.org§e\n  5 §c\n"
				+ "  4 §8» §eTeamspeak\n  3   §8» §cSpigotMC.org§l§e\n  2 §b\n  1 §8» §eDiscord\n  0   §8» §cdiscord.SpigotMC.org\n"
				+ "[bob] * teleport world 10.0 65.0 -3.0\n", joined);
		assertEquals("[bob] * at world 10.0 65.0 -3.0, health 6.0/6.0, food 20, flying false, may fly false\n"
				+ "  0 COMPASS:0 \"§bNavigation §8» §aRightclick\"\n  3 BARRIER:0 \"§cNo extra selected\"\n"
				+ "  4 ENDER_CHEST:0 \"§5Extras §8» §aRightclick\"\n  5 BLAZE_POWDER:0 \"§6Playerhider §8» §aRightclick\"\n"
				+ "  8 NETHER_STAR:0 \"§cSwitch Lobby §8» §aRightclick\"\n", run("bob info"));

		// Quit teleports bob back to 10 65 -3 before the host records where he left, so on rejoin
		// he appears there with no further teleport.
		assertEquals("[bob] * teleport world 10.0 65.0 -3.0\n", run("bob move 30 64 30", "quit bob"));
		assertFalse(run("join bob").contains("teleport"));
		assertHas(run("bob info"), "at world 10.0 65.0 -3.0");
	}
}
