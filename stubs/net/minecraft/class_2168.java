// Stand-in for Minecraft's ServerCommandSource: a player (null for the console).
package net.minecraft;

import java.util.Map;
import java.util.function.Supplier;

public record class_2168(class_3222 player, class_5455 registries, Map<String, class_3222> players) {
    public class_3222 method_44023() { return player; }

    public class_5455 method_30497() { return registries; }

    /**
     * Ignores the level; the console or names in the ops property pass.
     */
    public boolean method_9259(int level) { return player == null || java.util.List.of(System.getProperty("ops", "").split(",")).contains(player.name); }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println("[" + (player == null ? "Server" : player.name) + "] " + feedback.get().string());
    }
}
