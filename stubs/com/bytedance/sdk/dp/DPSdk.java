// Stand-in for com.bytedance.sdk.dp.DPSdk, the entry point of the video content SDK (an outside content
// service that no registry serves). init() starts it and tells the listener on the main thread, as the SDK
// does once its start completes; a test hook makes the start fail.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {

    /** Told once the start has completed. */
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static boolean started;
    private static boolean startFails;

    private DPSdk() {
    }

    /** Starts the SDK; the listener hears the outcome on the main thread. */
    public static void init(Context context, StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean success;
            synchronized (DPSdk.class) {
                started = !startFails;
                success = started;
            }
            listener.onStartComplete(success, success ? "success" : "start failed");
        });
    }

    /** Whether the content SDK has started. */
    public static synchronized boolean isStartSuccess() {
        return started;
    }

    /** Test hook: makes the next start fail (or succeed again). */
    public static synchronized void setStartFails(boolean fails) {
        startFails = fails;
        if (fails) started = false;
    }
}
