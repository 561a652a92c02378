// Part of the stand-in for the analytics SDK (not served by any registry): a receiver that is
// posted in place of event data; posting it registers it for the later events of that key.
package com.apm.applog;

public interface PendingEvent {
    void onEvent(Object data);
}
