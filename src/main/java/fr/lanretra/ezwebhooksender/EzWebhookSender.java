/*
 * Fabric mod entry point: loads the saved webhook URL from disk before registering the /webhook
 * commands, so commands start with the stored value.
 */
package fr.lanretra.ezwebhooksender;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class EzWebhookSender implements ModInitializer {

    @Override
    public void onInitialize() {
		WebhookConfig.load();
        CommandRegistrationCallback.EVENT.register(WebhookCommands::register);
        System.out.println("[EzWebhookSender] initialized !");
    }
}
