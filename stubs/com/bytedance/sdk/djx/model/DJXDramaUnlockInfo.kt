// Stand-in for com.bytedance.sdk.djx.model.DJXDramaUnlockInfo of the short-drama content SDK (an outside content service that no registry serves):
// the answer the app gives to an unlock request.
package com.bytedance.sdk.djx.model

class DJXDramaUnlockInfo(
    /** Id of the drama series. */
    val dramaId: Long,
    /** Number of episodes unlocked. */
    val completeAction: Int,
    val method: DJXDramaUnlockMethod,
    /** Whether playback goes on after the unlock. */
    val isContinue: Boolean,
)
