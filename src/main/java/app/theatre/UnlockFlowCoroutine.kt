/*
 * Runs one drama unlock request from the SDK. It refreshes the drama in the background, records a
 * pending ad unlock for the drama, and enforces a cooldown measured from the last stored unlock
 * time. Inside the cooldown it shows the remaining seconds and stops. Otherwise it keeps the SDK
 * callback, asks the user, shows a loading message and requests a reward ad.
 */
package app.theatre

import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.galtario.ylb.R
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardType
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import ext.delegateOf
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import store.PreferenceValueFlow

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun UnlockFlowCoroutine(fragment: TheatreDetailFragment, drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback) {
    val theatreViewModel = fragment.theatreViewModel
    val dramaId = drama.id
    // The refresh is launched in viewModelScope and never awaited, so the cooldown check below
    // does not wait for it.
    theatreViewModel.viewModelScope.launch {
        theatreViewModel.fetchDramaAndUpdate(dramaId)
    }
    // unlockInfo is set before any early return, so later steps that read dramaId with !! find it
    // present.
    fragment.unlockInfo = DJXDramaUnlockInfo(drama.id, 3, DJXDramaUnlockMethod.METHOD_AD, false)
    // If the stored value is 0, elapsed equals the whole epoch time, so the cooldown has already
    // passed.
    val unlockTime = (PreferenceValueFlow(
        fragment.theatreViewModel.theatreRepository.unlockTimeApi.fetch().data,
        0
    ).first() as Number).toLong()
    val elapsed = Instant.now().toEpochMilli() - unlockTime
    // Example: with timeoutMillis 30000 and elapsed 12500, (30000 - 12500) / 1000 gives 17 seconds
    // left, because integer division truncates.
    if (elapsed < fragment.timeoutMillis) {
        fragment.delegateOf().showShortToast(
            String.format(
                fragment.getString(R.string.theatre_after_reading),
                (fragment.timeoutMillis - elapsed) / 1000L
            )
        )
        TheatreDetailFragment.searchDrama(
            fragment,
            String.format(
                fragment.getString(R.string.theatre_after_reading),
                (fragment.timeoutMillis - elapsed) / 1000L
            )
        )
        return
    }
    // The callback is stored only after the cooldown check passes, so a blocked request never
    // replaces the previous callback.
    fragment.unlockCallback = callback
    // The ad runs only once the user chose it on the "watch an ad to unlock" sheet; cancel leaves the episode locked.
    if (!askToWatchAd(fragment)) return
    fragment.delegateOf().showLoading(R.string.checking_reward_ad)
    fragment.adRequestPending = true
    fragment.adViewModel.requestRewardAd(
        AdLoadType.RewardAd,
        PageCode.TheatreFragment,
        RewardType.TheatreReward
    )
}
