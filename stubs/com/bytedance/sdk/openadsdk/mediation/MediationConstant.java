// Stand-in for com.bytedance.sdk.openadsdk.mediation.MediationConstant (outside ad SDK that no registry serves):
// an adapter's answer to the host's ready check, and the numbers of the calls and events between host and adapter
// that the adapter's files don't name themselves.
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    /** The host asks a loaded full-screen ad (reward, full-screen video, interstitial, splash) to show itself;
     * the values carry the activity under key 20033, or the container (a ViewGroup) under key 8067 for a splash. */
    public static final int CALL_SHOW = 8113;
    /** Events an adapter reports to the host's ad besides show (1008), click (1009) and dislike (1014). */
    public static final int EVENT_REWARD_VERIFY = 1017;
    public static final int EVENT_VIDEO_COMPLETE = 1011;
    public static final int EVENT_CLOSED = 1012;

    private MediationConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY
    }
}
