/*
 * Shows the return-to-previous-episode dialog with contextStr. Any non-null AgreeState moves the
 * drama widget back to previousDramaIndex and confirms an ad-method unlock of the current drama. A
 * null result changes nothing.
 */
package app.theatre

import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.galtario.ylb.model.AgreeState
import com.galtario.ylb.ui.fragment.video.ReturnPreviousEpisodeDialogFragment
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import ext.delegateOf

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ReturnEpisodeCoroutine(fragment: TheatreDetailFragment, contextStr: String) {
    // Suspends until the dialog closes. The nullable cast throws ClassCastException if the dialog
    // returns a non-null value of another type.
    val dialogResult = fragment.delegateOf().showDialogAndAwait(
        TheatreDetailToReturnPreviousEpisodeDirections(contextStr),
        ReturnPreviousEpisodeDialogFragment::class.java
    ) as AgreeState?
    if (dialogResult != null) {
        fragment.dramaDetailWidget?.setCurrentDramaIndex(fragment.previousDramaIndex)
        // unlockInfo must already be set, since dramaId is read with !!.
        val updatedInfo = DJXDramaUnlockInfo(
            dramaId = fragment.unlockInfo?.dramaId!!,
            completeAction = 3,
            method = DJXDramaUnlockMethod.METHOD_AD,
            isContinue = true
        )
        fragment.unlockCallback?.onConfirm(updatedInfo)
    }
}
