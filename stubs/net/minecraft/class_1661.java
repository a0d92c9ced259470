// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

import java.util.ArrayList;

public class class_1661 extends ArrayList<class_1799> {
    public class_1661() {
        for (int i = 0; i < 36; i++) add(new class_1799(null, 0));
    }

    /**
     * Ignores stacking; Minecraft merges matching stacks first.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < size(); i++) {
            if (get(i).method_7960()) {
                set(i, stack);
                return true;
            }
        }
        return false;
    }
}
