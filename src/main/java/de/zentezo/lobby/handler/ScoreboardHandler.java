/*
 * Builds a fresh sidebar scoreboard for one player from the plugin config: a header plus three
 * categories of two lines each, separated by blank rows. The board is assembled on every call but
 * handed to the player only when Scoreboard.Enable is true.
 */
package de.zentezo.lobby.handler;

import de.zentezo.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardHandler {
	public static void Scoreboard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		// The name and criterion are registered on a brand-new board each call, so they never
		// clash with an earlier registration.
		Objective score = board.registerNewObjective("aaa", "bbb");
		String DisplayName = Main.getPlugin().getConfig().getString("Scoreboard.Header");
		DisplayName = DisplayName.replaceAll("&", "§");
		score.setDisplayName(DisplayName);
		score.setDisplaySlot(DisplaySlot.SIDEBAR);
		String Categorie1Line1 = Main.getPlugin().getConfig().getString("Scoreboard.Categorie1.Line1");
		Categorie1Line1 = Categorie1Line1.replaceAll("&", "§");
		// Besides colour codes, ">>" in the config is turned into the » character.
		Categorie1Line1 = Categorie1Line1.replaceAll(">>", "»");
		String Categorie1Line2 = Main.getPlugin().getConfig().getString("Scoreboard.Categorie1.Line2");
		Categorie1Line2 = Categorie1Line2.replaceAll("&", "§");
		Categorie1Line2 = Categorie1Line2.replaceAll(">>", "»");
		String Categorie2Line1 = Main.getPlugin().getConfig().getString("Scoreboard.Categorie2.Line1");
		Categorie2Line1 = Categorie2Line1.replaceAll("&", "§");
		Categorie2Line1 = Categorie2Line1.replaceAll(">>", "»");
		String Categorie2Line2 = Main.getPlugin().getConfig().getString("Scoreboard.Categorie2.Line2");
		Categorie2Line2 = Categorie2Line2.replaceAll("&", "§");
		Categorie2Line2 = Categorie2Line2.replaceAll(">>", "»");
		String Categorie3Line1 = Main.getPlugin().getConfig().getString("Scoreboard.Categorie3.Line1");
		Categorie3Line1 = Categorie3Line1.replaceAll("&", "§");
		Categorie3Line1 = Categorie3Line1.replaceAll(">>", "»");
		String Categorie3Line2 = Main.getPlugin().getConfig().getString("Scoreboard.Categorie3.Line2");
		Categorie3Line2 = Categorie3Line2.replaceAll("&", "§");
		Categorie3Line2 = Categorie3Line2.replaceAll(">>", "»");

		// Sidebar rows are keyed by their text, so the three spacers use distinct colour codes to
		// stay separate rows that still look blank; two config lines with identical text would
		// likewise merge into one row.
		Score nichts1 = score.getScore("§a");
		Score Categorie1 = score.getScore(Categorie1Line1);
		Score Categorie1_2 = score.getScore(Categorie1Line2);
		Score nichts2 = score.getScore("§c");
		Score Categorie2 = score.getScore(Categorie2Line1);
		Score Categorie2_2 = score.getScore(Categorie2Line2);
		Score nichts3 = score.getScore("§b");
		Score Categorie3 = score.getScore(Categorie3Line1);
		Score Categorie3_2 = score.getScore(Categorie3Line2);

		// The sidebar sorts by score, highest first, so 8 down to 0 lays the rows out top to
		// bottom: spacer, category 1, spacer, category 2, spacer, category 3.
		nichts1.setScore(8);
		Categorie1.setScore(7);
		Categorie1_2.setScore(6);
		nichts2.setScore(5);
		Categorie2.setScore(4);
		Categorie2_2.setScore(3);
		nichts3.setScore(2);
		Categorie3.setScore(1);
		Categorie3_2.setScore(0);
		
		if (Main.getPlugin().getConfig().getBoolean("Scoreboard.Enable")) {
			p.setScoreboard(board);
		}
		
	}
}
