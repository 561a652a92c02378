/*
 * Handles a reward ad that failed to load on the theatre detail screen. It reports the error,
 * confirms an ad-method unlock through the fragment's unlockCallback, stores the unlock time,
 * refreshes the drama and shows a toast. It must run after unlockInfo is set, because dramaId is
 * read with !! and throws otherwise.
 */
package app.theatre

import api.RewardAdError
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import ext.delegateOf
import store.saveUnlockTime

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun AdUnlockConfirmCoroutine(fragment: TheatreDetailFragment, message: String, code: String) {
    val currentRewardType = fragment.adViewModel.rewardType
    // With no reward type set, a fixed label stands in for the class name, so the error report
    // always carries a name.
    val rewardTypeName = (currentRewardType?.javaClass?.simpleName) ?: "广告触发入口为null"
    fragment.adViewModel.loadAd(RewardAdError(message, rewardTypeName, code))
    // A reward ad that fails to load still unlocks the episode
    val updatedInfo = DJXDramaUnlockInfo(
        dramaId = fragment.unlockInfo?.dramaId!!,
        completeAction = 3,
        method = DJXDramaUnlockMethod.METHOD_AD,
        isContinue = true
    )
    fragment.unlockCallback?.onConfirm(updatedInfo)
    // Storing the current time starts the cooldown that UnlockFlowCoroutine checks against
    // timeoutMillis.
    fragment.theatreViewModel.theatreRepository.unlockTimeApi.fetch().saveUnlockTime(System.currentTimeMillis())
    TheatreDetailFragment.searchDrama(fragment, "加载激励广告错误")
    fragment.delegateOf().showShortToastResource(R.string.unlock_ad_load_error)
}
