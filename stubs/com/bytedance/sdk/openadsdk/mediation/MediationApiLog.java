// Stand-in for com.bytedance.sdk.openadsdk.mediation.MediationApiLog, the mediation SDK's log (outside ad SDK that
// no registry serves): lines go to the system log.
package com.bytedance.sdk.openadsdk.mediation;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
