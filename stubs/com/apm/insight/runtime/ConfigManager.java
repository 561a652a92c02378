// Stand-in for com.apm.insight.runtime.ConfigManager of the APM Insight crash-monitor SDK (not served
// by any registry): the SDK's debug switch and the address that crash files are uploaded to.
package com.apm.insight.runtime;

public class ConfigManager {
    private boolean debugMode;
    private String fileUploadUrl = "";

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getFileUploadUrl() {
        return fileUploadUrl;
    }

    public void setFileUploadUrl(String fileUploadUrl) {
        this.fileUploadUrl = fileUploadUrl;
    }
}
