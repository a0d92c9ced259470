// Stand-in for Minecraft's ServerPlayerEntity: a name, an inventory and the items it dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {
    public final String name;
    public final class_1661 inventory = new class_1661();
    public final List<class_1799> dropped = new ArrayList<>();

    public class_3222(String name) { this.name = name; }

    public class_1661 method_31548() { return inventory; }

    /**
     * Always slot 0, not the selected slot.
     */
    public class_1799 method_6047() { return inventory.get(0); }

    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
}
