// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager of the Pangle ad SDK (outside, no registry serves it).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
