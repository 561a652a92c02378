// Stand-in for the global state holder of the APM Insight crash-monitor SDK (not served by any
// registry): it holds the SDK's configuration.
package com.apm.insight;

import com.apm.insight.runtime.ConfigManager;

public final class NpthBus {
    private static final ConfigManager configManager = new ConfigManager();

    private NpthBus() {
    }

    public static ConfigManager getConfigManager() {
        return configManager;
    }
}
