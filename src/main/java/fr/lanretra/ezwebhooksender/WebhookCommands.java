/*
 * Builds the /webhook command tree behind a single permission check at the root. "set <url>" hands
 * the URL to WebhookConfig, which writes it to disk, and "send <message>" reads it back and passes
 * it with the text to WebhookSender. Each branch returns 1 as the Brigadier result on success.
 */
package fr.lanretra.ezwebhooksender;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class WebhookCommands {

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 context, class_2170.class_5364 selection) {
        dispatcher.register(
            class_2170.method_9247("webhook")
                .requires(source -> source.method_9259(2)) // permission OP
                .then(class_2170.method_9247("set")
                    .then(class_2170.method_9244("url", StringArgumentType.string())
                        .executes(ctx -> {
                            WebhookConfig.setUrl(StringArgumentType.getString(ctx, "url"));
                            ctx.getSource().method_9226(() -> class_2561.method_43470("Webhook defined !"), false);
                            return 1;
                        })
                    )
                )
                .then(class_2170.method_9247("send")
                    .then(class_2170.method_9244("message", StringArgumentType.greedyString())
                        .executes(ctx -> {
                            String url = WebhookConfig.getUrl();
                            // The default is the empty string, so this covers both an unset URL
                            // and a failed load; 0 marks the command as unsuccessful.
                            if (url == null || url.isEmpty()) {
                                ctx.getSource().method_9213(class_2561.method_43470("no webhook url defined ! Use /webhook set <url>"));
                                return 0;
                            }
                            WebhookSender.send(url, StringArgumentType.getString(ctx, "message"));
                            ctx.getSource().method_9226(() -> class_2561.method_43470("Message sent !"), false);
                            return 1;
                        })
                    )
                )
        );
    }
}
