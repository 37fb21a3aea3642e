/*
 * Keeps the webhook URL in a static field that all callers share. It persists the URL as a JSON
 * object with one "url" key in config/ezwebhook.json, relative to the working directory, and loads
 * it once at startup.
 */
package fr.lanretra.ezwebhooksender;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class WebhookConfig {
    private static final File FILE = new File("config/ezwebhook.json");
    private static String webhookUrl = "";

    public static void load() {
        try {
            if (!FILE.exists()) return;
            JsonObject json = new Gson().fromJson(new FileReader(FILE), JsonObject.class);
            // An empty or malformed file, or a missing "url" key, throws here and is swallowed, so
            // the URL keeps its previous value.
            webhookUrl = json.get("url").getAsString();
        } catch (Exception ignored) {}
    }

    public static void save() {
        try {
            JsonObject json = new JsonObject();
            json.addProperty("url", webhookUrl);

            // Vérifie si le dossier parent existe, sinon le crée
            File parent = FILE.getParentFile();
            if (parent != null && !parent.exists()) {
                // A failed mkdirs is only logged; the FileWriter below then throws, and the outer
                // catch prints it.
                if (!parent.mkdirs()) {
                    System.err.println("Could not create directories: " + parent.getAbsolutePath());
                }
            }

            try (FileWriter writer = new FileWriter(FILE)) {
                writer.write(new Gson().toJson(json));
            }

        } catch (Exception e) {
            e.printStackTrace(); // Tu peux voir l'erreur concrète
        }
    }

    public static void setUrl(String url) {
        // The field changes before saving, so the new URL stays in use this session even if the
        // write fails.
        webhookUrl = url;
        save();
    }

    public static String getUrl() {
        return webhookUrl;
    }
}
