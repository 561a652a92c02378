/*
 * Runs the plant gold bean game screen. The layout is inflated once, then many buttons, all of
 * them given PlantClickListener with distinct indices, plus the user icon row and the view model
 * are wired up, and a first reload starts. Each view lifecycle starts the loop animator and shake
 * animations in onViewCreated, and onDestroyView stops them. Reward ads flow through adViewModel:
 * requestRewardAd stores whether the reward is for the wheel and asks for an ad. adStateView then
 * loads it into adCallback, whose verified reward spins the wheel or calls harvestWater.
 * rewardFlowView emissions reload the panel.
 */
package com.galtario.ylb.ui.fragment.game

import adapterproviders.AdapterProviders
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.ad.AdLoadedEvent
import app.ad.callback.RewardAdShowCallBack
import ads.AdShowHelper
import ads.BannerAdLoadCallBack
import ads.RewardAdHelper
import ads2.RewardAd
import ads2.RewardAd2
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardType
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentGamePlantGoldBeanBinding
import com.galtario.ylb.ui.adapter.PlantGbnUserIconAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.game.PlantGoldBeanViewModel
import dagger.hilt.android.AndroidEntryPoint
import gameui.LoopAnimator
import gameui.PlantClickListener
import gameui.PlantGoldBeanCallback
import gameui.PlantGoldListener
import gameui.PlantState
import kotlinx.coroutines.delay
import app.dispatch.DispatchLambda
import app.flow.ObserverAdapter
import ext.delegateOf

@AndroidEntryPoint
class PlantGoldBeanFragment : Hilt_PlantGoldBeanFragment(), PlantGoldListener {
    val viewModel: PlantGoldBeanViewModel by viewModels()
    private val adViewModel by viewModels<AdViewModel>()
    val adapter by lazy(AdapterProviders.USER_ICON_ADPTER)
    /**
     * Started in onViewCreated and cancelled in onDestroyView, so each view lifecycle runs it
     * once.
     */
    private val loopAnimator by lazy(DispatchLambda(this, 26))

    private var binding: FragmentGamePlantGoldBeanBinding? = null
    /**
     * Swings receiveWater through 0, 20, -20, 20, -20, 10, -10 and back to 0 degrees in 1000 ms,
     * played once; it is made with the binding and cancelled in onDestroyView.
     */
    var animator: ObjectAnimator? = null

    companion object {
        const val plantIndex = 0

        /**
         * Records the request time first. After 100 ms it shows the reward or harvested-water
         * toast, and only for a reward does it start the reward timer. The timer starts even when
         * the toast is skipped.
         */
        suspend fun PlantGoldBeanFragment.harvestWater(reward: Boolean) {
            adViewModel.updateLastRequestTime()
            if (reward) {
                delay(100)
                // The toast is shown only while the fragment is at least STARTED, so a reward
                // arriving in the background gives no toast.
                if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                    delegateOf().showShortToastResource(R.string.reward_ad)
                }
                adViewModel.startRewardTimer()
            } else {
                delay(100)
                if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                    delegateOf().showShortToastResource(R.string.harvested_water)
                }
            }
        }

        private fun View?.stopAnimation() {
            // Null-safe, so a missing view is skipped; clearing also leaves the view's animation
            // null, which lets startShake run again on a reused binding.
            this?.clearAnimation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding?.let {
            // On reuse this returns early, so viewModel.reload below runs only after the first
            // inflation.
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        val binding = FragmentGamePlantGoldBeanBinding.inflate(inflater, container, false).apply {
            withGold.isSelected = true
            animator = ObjectAnimator.ofFloat(
                receiveWater, "rotation", 0f, 20f, -20f, 20f, -20f, 20f / 2, -20f / 2, 0f
            ).apply {
                // 持续时间
                duration = 1000
                // 循环次数
                repeatCount = 0
            }
            rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            btnPreviousPlant.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex))
            questionButton.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 2))
            rewardDouble.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 3))
            (adapter as PlantGbnUserIconAdapter).iconClickListener = PlantGoldBeanCallback(this@PlantGoldBeanFragment, 0)
            inviteFriends.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 4))
            rvList.adapter = adapter as PlantGbnUserIconAdapter
            receiveWater.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 5))
            goldCoin.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 6))
            store.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 7))
            buttonWithdrawPlantMoney.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 8))
            rule.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 9))
            signIn.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 10))
            // Takes plantIndex + 1, so the buttons' indices cover 0 to 10 once each.
            buttonWithdrawPlantMoney2.setOnClickListener(PlantClickListener(this@PlantGoldBeanFragment, plantIndex + 1))
            vm = viewModel
        }
        this.binding = binding
        viewModel.reload()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops everything started for this view lifecycle; the binding itself stays for the next
        // onCreateView.
        animator?.cancel()
        (loopAnimator as LoopAnimator).cancel()
        binding?.run {
            inviteFriends.stopAnimation()
            goldCoin.stopAnimation()
            signIn.stopAnimation()
            store.stopAnimation()
            rewardDouble.stopAnimation()
            rule.stopAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (loopAnimator as LoopAnimator).start()
        binding?.apply {
            // Shakes run only on views without an animation, which onDestroyView's stopAnimation
            // calls guarantee for a reused binding.
            inviteFriends.startShake()
            goldCoin.startShake()
            signIn.startShake()
            store.startShake()
            rewardDouble.startShake()
            rule.startShake()
        }
        // Observed with the view lifecycle owner, so the observer is removed with the view and
        // re-adding it here never leaves duplicates.
        viewModel.errorMessageView.observe(
            viewLifecycleOwner,
            ObserverAdapter(6, PlantGoldBeanCallback(this@PlantGoldBeanFragment, 1))
        )

        launchOnViewLifecycle(PlantState(this@PlantGoldBeanFragment, null))
        launchOnViewLifecycle {
            // Any event other than AdLoadedEvent shows the failure toast. A loaded event builds
            // RewardAd2 with customStr defaulting to an empty string and recordId parsed to Int,
            // so "42" gives 42 and null or "4a" gives 0.
            adViewModel.adStateView.collect { event ->
                when {
                    event !is AdLoadedEvent -> delegateOf().showShortToastResource(R.string.reward_ad_failed)
                    else -> RewardAdHelper.loadRewardAd(requireActivity(), RewardAd2(event.ad.adUnitId, event.ad.customStr ?: "", event.ad.recordId?.toIntOrNull() ?: 0), adCallback)
                }
            }
        }
        // A granted ad reward changes the water: the panel loads again.
        launchOnViewLifecycle { adViewModel.rewardFlowView.collect { viewModel.reload() } }
    }

    /** The panel's text of level, water and ripe gold beans. */
    val panelText: TextView? get() = binding?.tvPanel

    /**
     * Written by requestRewardAd before the request and read when the reward arrives; there is one
     * flag, so the latest request decides.
     */
    private var adForWheel = false

    /** Shows the loaded reward ad; once its reward is verified it spins the wheel or earns water. */
    private val adCallback = object : BannerAdLoadCallBack<RewardAd>, RewardAdShowCallBack {
        // Passes this object as the show callback, so reward results and errors return to the
        // methods below.
        override fun onLoaded(ad: RewardAd) = AdShowHelper.reportRewardUnloaded(requireActivity(), ad, this)
        override fun onError(code: String, message: String) = delegateOf().showShortToastResource(R.string.reward_ad_failed)
        // Forwards to onError with the error code as text (null becomes "null"), which only shows
        // the failure toast.
        override fun onRewardError(source: String, errorCode: Int?) = onError("$errorCode", source)
        override fun onRewardResult(success: Boolean) {
            // Only a verified reward acts: the wheel spin or the water harvest, both passed true.
            if (success) launchOnViewLifecycle { if (adForWheel) viewModel.spinLuckyWheel(true) else harvestWater(true) }
        }
        override fun show() {}
    }

    /**
     * Asks for a reward ad; once watched it spins the lucky wheel ([forWheel]) or earns water.
     */
    fun requestRewardAd(forWheel: Boolean) {
        // Must be set before the request, since the reward callback reads it asynchronously.
        adForWheel = forWheel
        adViewModel.rewardType = RewardType.AdvVideo
        adViewModel.requestRewardAd(AdLoadType.RewardAd, PageCode.TaskBenefit, RewardType.AdvVideo)
    }

    private fun View.startShake() {
        // Skips views already animating, so calling it twice doesn't restart a running shake.
        if (animation == null) {
            startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake_anim))
        }
    }
}
