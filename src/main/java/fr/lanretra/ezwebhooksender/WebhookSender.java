/*
 * Sends a message to a webhook URL as a JSON POST and waits for the reply, whose body is dropped;
 * any exception, including a malformed URL, is printed, not thrown.
 */
package fr.lanretra.ezwebhooksender;

import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class WebhookSender {
	public static void send(String url, String message) {
		try {
			JsonObject json = new JsonObject();
			// Gson escapes the text, so Hello "world" goes out as {"content":"Hello \"world\""}.
			json.addProperty("content", message);
			HttpRequest request = HttpRequest.newBuilder(URI.create(url))
					.header("Content-Type", "application/json")
					.POST(HttpRequest.BodyPublishers.ofString(json.toString()))
					.build();
			HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
