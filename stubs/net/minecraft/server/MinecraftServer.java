// Stands in for a Fabric dedicated server: starts the mod, then runs console commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import fr.lanretra.ezwebhooksender.EzWebhookSender;
import java.util.Scanner;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;

public class MinecraftServer {
	public static void main(String[] args) {
		new EzWebhookSender().onInitialize();
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT) {
			// This stub passes null registry access and environment, while Fabric supplies both.
			callback.register(dispatcher, null, null);
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			dispatcher.execute(in.nextLine(), new class_2168(4));
		}
	}
}
