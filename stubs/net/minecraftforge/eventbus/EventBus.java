// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private record Listener(Method method, Object target) {}
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(method, isClass ? null : target));
            }
        }
    }

    /**
     * Calls matching listeners in registration order, ignoring priority and cancellation, unlike
     * Forge.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            if (listener.method.getParameterTypes()[0].isInstance(event)) listener.method.invoke(listener.target, event);
        }
    }
}
