// Stand-in for com.apm.insight.entity.Header of the crash-monitor SDK (not served by any
// registry): the header of a crash report, held as JSON.
package com.apm.insight.entity;

import org.json.JSONObject;

public final class Header {
    private final JSONObject json;

    public Header(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}
