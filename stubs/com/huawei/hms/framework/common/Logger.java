// Stand-in for com.huawei.hms.framework.common.Logger of the Huawei HMS network framework (not served
// by any registry): tagged log lines, written to android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public class Logger {
    public static void v(String tag, Object msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable e) {
        Log.w(tag, msg, e);
    }
}
