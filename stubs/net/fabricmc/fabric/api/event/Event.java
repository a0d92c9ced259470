// Stand-in for Fabric API's Event: the registered listeners, which the game calls in turn.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Event<T> extends ArrayList<T> {
    public void register(T listener) { add(listener); }
}
