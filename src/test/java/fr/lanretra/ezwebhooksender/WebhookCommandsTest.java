/*
 * Pipes two console commands into the stub server loop against a local HTTP server and checks that
 * the webhook receives exactly the expected JSON body.
 */
package fr.lanretra.ezwebhooksender;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class WebhookCommandsTest {
	@Test
	public void sendPostsMessageToSetUrl() throws Exception {
		List<String> bodies = new ArrayList<>();
		// Port 0 lets the system pick a free port, which is read back to build the set command.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			bodies.add(new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		String lines = "webhook set http://127.0.0.1:" + server.getAddress().getPort() + "\nwebhook send Hello \"world\"\n";
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		// Returns only once every piped line has run, since the stub loop ends when input runs
		// out.
		MinecraftServer.main(new String[0]);
		server.stop(0);
		assertEquals(List.of("{\"content\":\"Hello \\\"world\\\"\"}"), bodies);
	}
}
