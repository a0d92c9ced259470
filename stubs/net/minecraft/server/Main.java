// Stand-in for the game and Fabric Loader: starts the mod, then runs typed commands as online players.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject entrypoints = new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonObject("entrypoints");
            for (var name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) loader.loadClass(name.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            // Runs client entrypoints as well, which Fabric Loader runs only on a client.
            for (var name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) loader.loadClass(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }

        class_5455 registries = new class_5455();
        class_2378<class_1887> enchantments = registries.method_30530(class_7924.field_41265);
        Pattern enchantmentFile = Pattern.compile("([^/]+)/enchantment/(.+)\\.json");
        // Registers each data/<namespace>/enchantment/<path>.json by its id only, without reading
        // the file's contents.
        for (URL url : Collections.list(loader.getResources("data"))) {
            Path data = Path.of(url.toURI());
            for (Path file : Files.walk(data).toList()) {
                var m = enchantmentFile.matcher(data.relativize(file).toString());
                if (m.matches()) enchantments.add(new class_6880<>(class_2960.method_60655(m.group(1), m.group(2))));
            }
        }

        var players = new LinkedHashMap<String, class_3222>();
        for (String arg : args) {
            String[] parts = arg.split(":");
            class_3222 player = new class_3222(parts[0]);
            if (parts.length > 1) player.inventory.set(0, new class_1799(new class_1792(parts[1]), Integer.parseInt(parts[2])));
            players.put(player.name, player);
        }

        var dispatcher = new CommandDispatcher<class_2168>();
        // Passes null as the environment, where Fabric API passes the registration environment.
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT) callback.register(dispatcher, registries, null);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ", 2);
            System.out.println("> " + line);
            try {
                System.out.println("result " + dispatcher.execute(words[1].substring(1), new class_2168(players.get(words[0]), registries, players)));
            } catch (Exception e) {
                System.out.println("error " + e.getMessage());
            }
            for (class_3222 player : players.values()) {
                System.out.println(player.name + ": " + player.inventory.stream().filter(s -> !s.method_7960()).toList() + " dropped " + player.dropped);
            }
        }
    }
}
