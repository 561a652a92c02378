// Stand-in for com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener of the short-drama content SDK (an outside content service that no registry serves):
// the app's part of unlocking a locked episode.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {

    /** Answers an unlock request. */
    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    /** Handed to the app while it shows its own ad. */
    interface CustomAdCallback {
    }

    /** Why an unlock flow ended without an unlock. */
    enum UnlockErrorStatus {
    }

    /** The app shows its own ad for the drama. */
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    /** An episode of the drama is locked; the app answers through the callback. */
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> args);

    /** The unlock flow ended; status is null on success. */
    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, Object> args);
}
