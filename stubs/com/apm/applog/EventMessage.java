// Part of the stand-in for the analytics SDK (not served by any registry): one event posted on
// the SDK's event bus, its key and its data.
package com.apm.applog;

public final class EventMessage {
    public final String key;
    public final Object data;

    public EventMessage(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
