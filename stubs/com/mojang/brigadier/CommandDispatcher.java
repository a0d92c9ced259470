// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String line, S source) throws Exception {
        ArgumentBuilder<S> node = root;
        var arguments = new HashMap<String, String>();
        for (String word : line.split(" ")) {
            // The first child in added order wins, whether an argument or a same-named literal;
            // Brigadier prefers a matching literal.
            node = node.children.stream().filter(c -> (c.type != null || c.name.equals(word)) && c.requirement.test(source)).findFirst()
                    .orElseThrow(() -> new Exception("Unknown command: " + word));
            if (node.type != null) arguments.put(node.name, word);
        }
        if (node.command == null) throw new Exception("Incomplete command");
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
