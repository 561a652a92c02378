// Stand-in for com.bytedance.sdk.openadsdk.TTRewardVideoAd, a loaded rewarded video of the Pangle ad SDK
// (outside, no registry serves it). Only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }
}
