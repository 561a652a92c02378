// Part of the stand-in for the analytics SDK (not served by any registry): the SDK's event bus.
// Listeners are kept by event key; a posted message goes to the main thread through the handler
// and is handed there to every listener of its key.
package com.apm.applog;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class EventManager {
    public static final AtomicReference<Object> holder = new AtomicReference<Object>(new EventManager());

    public final Map<String, CopyOnWriteArrayList<EventListener>> listeners = new ConcurrentHashMap<>();

    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            dispatch((EventMessage) msg.obj);
            return true;
        }
        return false;
    });

    private EventManager() {
    }

    public void addListener(String key, EventListener listener) {
        if (listener == null) {
            return;
        }
        CopyOnWriteArrayList<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public void dispatch(EventMessage message) {
        CopyOnWriteArrayList<EventListener> list = listeners.get(message.key);
        if (list == null) {
            return;
        }
        for (EventListener listener : list) {
            listener.onEvent(message.key, message.data);
        }
    }
}
