// Stand-in for com.apm.insight.CrashType of the APM Insight crash-monitor SDK (not served by any
// registry): the kinds of crash report the SDK handles.
package com.apm.insight;

public enum CrashType {
    LAUNCH("launch"),
    JAVA("java"),
    NATIVE("native"),
    ANR("anr"),
    BLOCK("block"),
    ENSURE("ensure"),
    CUSTOM_JAVA("custom_java"),
    ALL("all");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
