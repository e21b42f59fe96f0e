/*
 * Reflective event dispatcher. register records each public one-argument method marked
 * @EventHandler together with its listener. post then calls every recorded method whose parameter
 * type accepts the event.
 */
package com.belrevik.cactus.client.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final List<Map.Entry<Object, Method>> handlers = new ArrayList<>();

    public void register(Object listener) {
        for (Method method : listener.getClass().getMethods()) {
            // getMethods lists only public methods, inherited ones included, so a non-public
            // handler is skipped. Registering the same listener twice makes it receive each event
            // twice.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) handlers.add(Map.entry(listener, method));
        }
    }

    /**
     * Hands the event to every handler of its type, in registration order, and returns it.
     */
    public <T> T post(T event) {
        for (Map.Entry<Object, Method> handler : handlers) {
            // isInstance lets a handler declared for a supertype also receive events of its
            // subclasses.
            if (!handler.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.getValue().invoke(handler.getKey(), event);
            } catch (InvocationTargetException e) {
                // The handler's own exception is unwrapped and rethrown, which stops dispatch to
                // the handlers after it.
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event;
    }
}
