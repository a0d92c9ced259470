// Stand-in for Minecraft's ItemStack: an item, a count and its components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * A null item marks empty here; Minecraft's empty stacks hold air.
     */
    public boolean method_7960() { return item == null || count <= 0; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public void method_7939(int count) { this.count = count; }

    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

    public Map<class_9331<?>, Object> method_57353() { return components; }

    public class_9304 method_58657() { return (class_9304) components.getOrDefault(class_9334.field_49633, class_9304.field_49385); }

    @Override
    public String toString() { return count + " " + item + " " + components; }
}
