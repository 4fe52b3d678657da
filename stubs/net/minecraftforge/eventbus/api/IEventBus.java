// Stand-in for Forge's IEventBus (a class here): delivers each posted event to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(event -> {
            if (type.isInstance(event)) { listener.accept(type.cast(event)); }
        });
    }

    public void post(Event event) { listeners.forEach(l -> l.accept(event)); }
}
