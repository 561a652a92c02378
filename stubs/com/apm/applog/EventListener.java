// Part of the stand-in for the analytics SDK (not served by any registry): a listener of the
// SDK's event bus, told the key and data of each event posted under the key it listens to.
package com.apm.applog;

public interface EventListener {
    void onEvent(String key, Object data);
}
