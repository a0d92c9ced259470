// Stand-in for Minecraft's ItemEnchantmentsComponent: each enchantment with its level.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_9304 extends LinkedHashMap<class_6880<class_1887>, Integer> {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    private class_9304(Map<class_6880<class_1887>, Integer> levels) { super(levels); }

    public boolean method_57543() { return isEmpty(); }

    public Set<class_6880<class_1887>> method_57534() { return keySet(); }

    public int method_57536(class_6880<class_1887> entry) { return getOrDefault(entry, 0); }

    public static class class_9305 extends LinkedHashMap<class_6880<class_1887>, Integer> {
        public class_9305(class_9304 component) { super(component); }

        /**
         * Keeps any level; Minecraft removes entries at level 0 or below and caps others at 255.
         */
        public void method_57550(class_6880<class_1887> entry, int level) { put(entry, level); }

        public class_9304 method_57549() { return new class_9304(this); }
    }
}
