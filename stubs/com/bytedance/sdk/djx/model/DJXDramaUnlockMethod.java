// Stand-in for com.bytedance.sdk.djx.model.DJXDramaUnlockMethod of the short-drama content SDK (an outside content service that no registry serves):
// how an episode was unlocked.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    /** Unlocked by watching an ad. */
    METHOD_AD
}
