// Stand-in for SpigotMC's legacy update API, which cannot be reached from here: on loopback it
// answers POST /legacy/update.php?resource=N with the version published for resource N, as given
// on its command line: PORT N=VERSION ...
package standin;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class UpdateApi {

	public static void main(String[] args) throws Exception {
		Map<String, String> versions = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) {
			versions.put(args[i].split("=")[0], args[i].split("=")[1]);
		}
		start(Integer.parseInt(args[0]), versions);
	}

	/** Starts listening on the loopback port, 0 for any free one; an unknown resource gets a 404. */
	public static HttpServer start(int port, final Map<String, String> versions) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/legacy/update.php", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			String version = "POST".equals(exchange.getRequestMethod()) && query != null && query.startsWith("resource=")
					? versions.get(query.substring("resource=".length())) : null;
			byte[] body = (version == null ? "Invalid resource" : version).getBytes("UTF-8");
			exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}
}
