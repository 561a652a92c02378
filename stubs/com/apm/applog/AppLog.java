// Stand-in for the analytics SDK's AppLog entry point (the SDK is not served by any registry).
// It is never started here, so it has no context, is not in new-user mode, and keeps the SDK's
// default of encrypting and compressing what it sends.
package com.apm.applog;

import android.content.Context;

public final class AppLog {
    private static Context appContext;
    private static boolean newUserMode;
    private static boolean encryptAndCompress = true;

    private AppLog() {
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isNewUserMode(Context context) {
        return newUserMode;
    }

    public static boolean getEncryptAndCompress() {
        return encryptAndCompress;
    }
}
