// Stand-in for Minecraft's EntityArgumentType: an online player's name.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9305() { return new class_2186(); }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws Exception {
        // Exact names only; Minecraft also resolves selectors such as @p.
        class_3222 player = context.getSource().players().get(context.arguments().get(name));
        if (player == null) throw new Exception("No player was found");
        return player;
    }
}
