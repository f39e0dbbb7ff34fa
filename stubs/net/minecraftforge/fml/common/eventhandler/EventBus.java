// Stand-in for Forge 1.12.2 (Forge cannot be had here): only what the mod calls, plus the host side.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new SimpleEntry<>(isClass ? null : target, method));
            }
        }
    }

    public boolean post(Event event) {
        for (Map.Entry<Object, Method> listener : listeners) {
            invoke(listener.getValue(), listener.getKey(), event);
        }
        return event.isCanceled();
    }

    /** Calls a handler when its parameter takes the event; what it throws is thrown on. */
    public static void invoke(Method handler, Object target, Object event) {
        if (!handler.getParameterTypes()[0].isInstance(event)) return;
        try {
            handler.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
