/*
 * Runs the stub server end to end. Each test feeds command lines through System.in, captures what
 * Main prints, and checks the inventory lines printed after each command. Steve and Alex are
 * operators. Steve holds 16 ender pearls, Guest holds a diamond sword and Alex holds nothing. A
 * sender name that is no player, such as Server, acts as the console.
 */
package com.example.unlimiteditems;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.Main;
import org.junit.Test;

public class UnlimitedItemsTest {
    private static String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out));
        System.setProperty("ops", "Steve,Alex");
        try {
            Main.main(new String[] {"Steve:ender_pearl:16", "Guest:diamond_sword:1", "Alex"});
        } finally {
            // Restored even when Main throws, so later output reaches the real console instead of
            // the buffer.
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    public void enchantsTheHeldItemOfThePlayerOrTheTarget() throws Exception {
        String out = run("Steve /unlimiteditems enchant", "Server /unlimiteditems enchant Guest");
        assertTrue(out.contains("Steve: [16 ender_pearl {enchantments={unlimiteditems:infinity=1}}]"));
        assertTrue(out.contains("Guest: [1 diamond_sword {enchantments={unlimiteditems:infinity=1}}]"));
    }

    @Test
    public void givesTheTargetAnInfinityBook() throws Exception {
        String out = run("Alex /unlimiteditems book Guest");
        // The book lands in a free slot after the sword, which keeps no components.
        assertTrue(out.contains("Guest: [1 diamond_sword {}, 1 enchanted_book {stored_enchantments={unlimiteditems:infinity=1}}]"));
    }

    @Test
    public void disenchantTakesEveryEnchantmentOff() throws Exception {
        String out = run("Steve /unlimiteditems enchant", "Server /unlimiteditems disenchant Steve");
        assertTrue(out.contains("Steve: [16 ender_pearl {enchantments={}, stored_enchantments={}}]"));
    }

    @Test
    public void refusesAnEmptyHandTheConsoleWithoutTargetAndANonOperator() throws Exception {
        String out = run("Alex /unlimiteditems enchant", "Server /unlimiteditems enchant", "Guest /unlimiteditems enchant");
        assertTrue(out.contains("Halte ein Item in der Hand!\nresult 0"));
        // The console without a target prints no feedback line between the echoed command and its
        // zero result.
        assertTrue(out.contains("> Server /unlimiteditems enchant\nresult 0"));
        // Guest is no operator, so none of the three refused commands may add the enchantment
        // anywhere.
        assertFalse(out.contains("infinity=1"));
    }
}
