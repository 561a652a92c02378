// Stand-in for com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode of the short-drama content SDK (an outside content service that no registry serves):
// who shows the ad that unlocks an episode.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    /** The app shows its own ad through IDJXDramaUnlockListener. */
    MODE_SPECIFIC
}
