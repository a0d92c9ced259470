// Stand-in for Minecraft's RegistryEntry: an entry known by its id.
package net.minecraft;

public record class_6880<T>(class_2960 id) {
    public String method_55840() { return id.toString(); }

    @Override
    public String toString() { return method_55840(); }
}
