// Stand-in for Minecraft's DynamicRegistryManager: each registry under its key.
package net.minecraft;

import java.util.HashMap;

public class class_5455 extends HashMap<class_5321<?>, class_2378<?>> {
    /**
     * Creates a missing registry, where the game throws.
     */
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) computeIfAbsent(key, k -> new class_2378<>());
    }
}
