/*
 * Builds the unlimiteditems command tree behind a requires check at level 2, with enchant, book
 * and disenchant subcommands that each act on the source's own player or on an optional target
 * player. Enchant and book find the mod's infinity entry by scanning the registry reached through
 * the command source. They then write level 1 of it either onto the held stack or onto a new book
 * stack that is given to the player. Disenchant replaces both enchantment components of the held
 * stack with the empty set. Every handler returns 1 on success and 0 when one of its checks fails.
 */
package com.example.unlimiteditems.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class UnlimitedItemsCommand {

    private static final class_2960 INFINITY_ID = class_2960.method_60655("unlimiteditems", "infinity");

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Each subcommand has two executes branches: the bare literal uses the source's own
        // player, and the target argument resolves one player. Both branches call the same
        // handler.
        dispatcher.register(class_2170.method_9247("unlimiteditems").requires(source -> source.method_9259(2))
                // Enchant
                .then(class_2170.method_9247("enchant")
                        .executes(ctx -> enchantPlayer(ctx.getSource(), ctx.getSource().method_44023()))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .executes(ctx -> enchantPlayer(ctx.getSource(), class_2186.method_9315(ctx, "target")))))
                // Book
                .then(class_2170.method_9247("book")
                        .executes(ctx -> giveInfinityBook(ctx.getSource(), ctx.getSource().method_44023()))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .executes(ctx -> giveInfinityBook(ctx.getSource(), class_2186.method_9315(ctx, "target")))))
                // Disenchant
                .then(class_2170.method_9247("disenchant")
                        .executes(ctx -> disenchantPlayer(ctx.getSource(), ctx.getSource().method_44023()))
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .executes(ctx -> disenchantPlayer(ctx.getSource(), class_2186.method_9315(ctx, "target"))))));
    }

    // Falls der direkte Aufruf scheitert, wird die Setter-Methode per Reflection gesucht
    private static void setEnchantmentsSafe(class_1799 stack, class_9304 enchants) {
        // Tries the direct component setter first. If it throws, it scans the public methods for a
        // two-argument one named set or method_57825 and invokes the first match with the
        // field_49633 component. Exceptions from that fallback are caught, so the caller is not
        // told which write, if any, took effect.
        try {
            stack.method_57379(class_9334.field_49633, enchants);
        } catch (Throwable t) {
            try {
                for (java.lang.reflect.Method m : stack.getClass().getMethods()) {
                    // Matching is by name and parameter count only, so the first qualifying method
                    // in getMethods order is the one invoked.
                    if (m.getName().equals("set") || m.getName().equals("method_57825")) {
                        if (m.getParameterCount() == 2) {
                            m.invoke(stack, class_9334.field_49633, enchants);
                            return;
                        }
                    }
                }
            } catch (Throwable e) {}
        }
    }

    /**
     * Adds infinity at level 1 to the player's held stack. It returns 0 when there is no player,
     * the hand is empty, or no registry entry matches.
     */
    private static int enchantPlayer(class_2168 source, class_3222 player) {
        // A null player returns 0 without sending any message.
        if (player == null) return 0;
        class_1799 stack = player.method_6047();
        if (stack.method_7960()) {
            source.method_9226(() -> class_2561.method_43470("Halte ein Item in der Hand!"), false);
            return 0;
        }

        class_5455 registries = source.method_30497();
        class_2378<class_1887> enchantmentRegistry = registries.method_30530(class_7924.field_41265);

        class_6880<class_1887> infinityEntry = null;
        // Linear scan matching on a substring of each entry's method_55840 string, so any name
        // containing unlimiteditems:infinity qualifies and the first one in iteration order wins.
        for (class_6880<class_1887> entry : enchantmentRegistry.method_40295()) {
            if (entry.method_55840().contains("unlimiteditems:infinity")) {
                infinityEntry = entry;
                break;
            }
        }

        if (infinityEntry == null) {
            source.method_9226(() -> class_2561.method_43470("§cFehler: Infinity-Enchantment nicht gefunden!"), false);
            return 0;
        }

        class_9304 currentEnchants = class_1890.method_57532(stack);
        // Seeding the builder with the stack's current enchantments keeps them alongside infinity
        // instead of replacing them.
        class_9304.class_9305 builder = new class_9304.class_9305(currentEnchants);

        builder.method_57550(infinityEntry, 1);

        setEnchantmentsSafe(stack, builder.method_57549());

        // The true flag also broadcasts this success message, unlike the failure messages above.
        source.method_9226(() -> class_2561.method_43470("§aInfinity wurde erfolgreich angewendet!"), true);
        return 1;
    }

    /**
     * Gives the player a new single book holding only infinity 1. Its registry lookup is the same
     * substring scan as in enchantPlayer, but it writes the field_49643 component rather than
     * field_49633.
     */
    private static int giveInfinityBook(class_2168 source, class_3222 player) {
        if (player == null) return 0;

        class_5455 registries = source.method_30497();
        class_2378<class_1887> enchantmentRegistry = registries.method_30530(class_7924.field_41265);

        class_6880<class_1887> infinityEntry = null;
        for (class_6880<class_1887> entry : enchantmentRegistry.method_40295()) {
            if (entry.method_55840().contains("unlimiteditems:infinity")) {
                infinityEntry = entry;
                break;
            }
        }

        if (infinityEntry == null) {
            source.method_9226(() -> class_2561.method_43470("§cFehler: Infinity konnte nicht gefunden werden!"), false);
            return 0;
        }

        class_1799 book = new class_1799(class_1802.field_8598);
        // Starting from the empty set field_49385 means the book carries nothing but infinity.
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);

        builder.method_57550(infinityEntry, 1);
        // Same direct-then-reflective write as setEnchantmentsSafe, inlined because that helper
        // always targets field_49633. Here the loop breaks instead of returning, so the give step
        // below still runs.
        try {
            book.method_57379(class_9334.field_49643, builder.method_57549());
        } catch (Throwable t) {
            try {
                for (java.lang.reflect.Method m : book.getClass().getMethods()) {
                    if (m.getName().equals("set") || m.getName().equals("method_57825")) {
                        if (m.getParameterCount() == 2) {
                            m.invoke(book, class_9334.field_49643, builder.method_57549());
                            break;
                        }
                    }
                }
            } catch (Throwable e) {}
        }

        // If inserting into the inventory reports failure, the book is dropped by the player
        // instead, so it is not lost when the inventory is full.
        if (!player.method_31548().method_7394(book)) {
            player.method_7328(book, false);
        }

        source.method_9226(() -> class_2561.method_43470("§aInfinity-Buch erhalten!"), true);
        return 1;
    }

    /**
     * Clears both enchantment components on the held stack, covering items changed by either
     * enchant or book. Unlike enchant, an empty hand returns 0 without a message.
     */
    private static int disenchantPlayer(class_2168 source, class_3222 player) {
        if (player == null) return 0;
        class_1799 stack = player.method_6047();
        if (stack.method_7960()) return 0;

        setEnchantmentsSafe(stack, class_9304.field_49385);

        // This second write has no reflective fallback, and its exceptions are ignored.
        try {
            stack.method_57379(class_9334.field_49643, class_9304.field_49385);
        } catch (Throwable ignored) {}

        source.method_9226(() -> class_2561.method_43470("Alle Verzauberungen entfernt!"), true);
        return 1;
    }
}
