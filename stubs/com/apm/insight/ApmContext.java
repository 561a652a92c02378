// Stand-in for the crash-monitor SDK's global state (the SDK is not served by any registry):
// the app context, the monitor's config, the name of this process's track file and the switch
// that lets ANR reports carry the process error state; the config also holds the address that
// crash files are uploaded to. The monitor is never started here, so the
// context stays null, debug mode and the ANR-info switch stay off.
package com.apm.insight;

import android.content.Context;
import java.util.UUID;

public final class ApmContext {
    public static Context context;
    public static final Config config = new Config();
    public static boolean anrInfoEnabled;
    private static String trackFileName;

    private ApmContext() {
    }

    /** The name of this process's track file, made once per process. */
    public static synchronized String getTrackFileName() {
        if (trackFileName == null) {
            trackFileName = UUID.randomUUID().toString();
        }
        return trackFileName;
    }

    public static final class Config {
        private boolean debugMode;

        public boolean isDebugMode() {
            return debugMode;
        }

        private String fileUploadUrl = "";

        public String getFileUploadUrl() {
            return fileUploadUrl;
        }

        private String appId = "";

        public String getAppId() {
            return appId;
        }
    }
}
