// Stand-in for Minecraft's Registry: its entries.
package net.minecraft;

import java.util.ArrayList;

public class class_2378<T> extends ArrayList<class_6880<T>> {
    public Iterable<class_6880<T>> method_40295() { return this; }
}
