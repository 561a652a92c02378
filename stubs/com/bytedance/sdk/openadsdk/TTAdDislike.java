// Stand-in for com.bytedance.sdk.openadsdk.TTAdDislike of the Pangle ad SDK (outside, no registry serves it).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
