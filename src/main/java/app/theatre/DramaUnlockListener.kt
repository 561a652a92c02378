/*
 * Connects the drama SDK's unlock listener to TheatreDetailFragment. unlockFlowStart launches
 * UnlockFlowCoroutine, which checks the cooldown, asks the user and requests a reward ad.
 * showCustomAd stores the SDK's custom-ad callback on the fragment and, when adStatus is set, goes
 * straight to the load-error path in TheatreAdLoadCallback. unlockFlowEnd does nothing.
 */
package app.theatre

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.galtario.ylb.ui.fragment.video.TheatreDetailFragment
import com.galtario.ylb.ui.fragment.base.BaseFragment.Companion.launchOnViewLifecycle

class DramaUnlockListener(
    private val fragment: TheatreDetailFragment
) : IDJXDramaUnlockListener {

    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        fragment.customAdCallback = callback
        val rewardAdLoad = fragment.adStatus
        if (rewardAdLoad != null) {
            fragment.requireActivity()
            // The reward ad cannot be loaded here, so the load is reported as failed at once
            TheatreAdLoadCallback(fragment).onError("500", "广告功能初始化失败")
        }
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        args: Map<String, Any>?
    ) {
        fragment.launchOnViewLifecycle { UnlockFlowCoroutine(fragment, drama, callback) }
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        status: IDJXDramaUnlockListener.UnlockErrorStatus?,
        args: Map<String, Any>?
    ) {
    }
}
