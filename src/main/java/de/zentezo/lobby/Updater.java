/*
 * Asks an update endpoint for the plugin's latest version string and keeps it so Main can compare
 * it with the running version. The request is made in the constructor; isVConnected must be
 * checked before hatUpdate, since a failed lookup leaves version null.
 */
package de.zentezo.lobby;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.Bukkit;

public class Updater {
	
	public String version;
	public Main main;
	
	public Updater(Main main) {
		
		this.main = main;
		this.version = LatestVersion();
		
	}
	
	public static String LatestVersion() {
		
        try{
			int resource = 75125; // <-- id of resource from spigotmc.org
			// The base address can be replaced with the lobby.update.url system property; the
			// resource id is added as a query parameter.
			HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty("lobby.update.url", "https://api.spigotmc.org/legacy/update.php") + "?resource=" + resource).openConnection();
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.getOutputStream().write(("key=YOUR_API_KEY&resource=").getBytes("UTF-8"));
			String version = (new BufferedReader(new InputStreamReader(con.getInputStream()))).readLine();
			// A first line longer than 7 characters counts as no version, while "1.4.2" is
			// returned as is; an empty reply makes readLine return null, and the length check then
			// throws into the catch, which also leads to null.
			if(version.length() > 7) return null;
			return version;
        } catch(Exception x) {

        	Bukkit.getConsoleSender().sendMessage("§c§l==========[§eLobby§6System§c§l]==========");
			Bukkit.getConsoleSender().sendMessage("§cNo update could be searched for!");
			Bukkit.getConsoleSender().sendMessage("§c§l==========[§eLobby§6System§c§l]==========");
        }
			return null;

		}

	public boolean isVConnected() {
		
			if (version != null) return true;
			else return false;
			
		}
		
		public boolean hatUpdate() {
		
			return !version.equals(main.getDescription().getVersion());		
	}
}
