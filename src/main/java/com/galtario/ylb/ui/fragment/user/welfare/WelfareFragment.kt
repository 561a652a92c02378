/*
 * Shows the daily welfare missions and turns watched reward ads into coins. A mission tap or the
 * reward button goes through showRewardAd, which checks the SIM, opens the loading dialog, sets
 * rewardPending and requests an ad. The adStateView collector plays it, and onAdWatched starts the
 * claim. The first success on rewardFlowView while rewardPending is set clears it and emits the
 * coins, whose collector opens the accept dialog; accepting starts a second claim, whose success
 * reloads the missions. taskState feeds the mission list, the retry text and the sign-in button,
 * and the lucky wheel returns its prize as a fragment result.
 */
package com.galtario.ylb.ui.fragment.user.welfare

import ads.RewardAdWatch
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentUserWelfareBinding
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardType
import com.galtario.ylb.ui.adapter.WelfareMissionAdapter
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.user.welfare.WelfareViewModel
import api.NoSimError
import ext.delegateOf
import reward.RewardAcceptArgs
import adstate.RewardKind
import app.ad.AdLoadedEvent
import app.starting.FragmentDelegate
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.galtario.ylb.model.LuckWheel
import com.galtario.ylb.model.LuckyWheelState
import com.galtario.ylb.model.Opera
import com.galtario.ylb.model.TaskBenefitResponse
import com.galtario.ylb.vm.user.welfare.PrizeInfo
import java.util.Calendar

class WelfareFragment : Hilt_WelfareFragment() {

    val welfareViewModel by viewModels<WelfareViewModel>()
    private val adViewModel by viewModels<AdViewModel>()
    private val delegate by lazy { delegateOf() }

    private val missionAdapter by lazy { WelfareMissionAdapter() }
    /**
     * Read once from the fragment arguments; comeFromGame is false when the key is absent.
     */
    private val args by lazy { WelfareFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Kept across view recreation, so returning to this page reuses the same views and their
     * state; nothing here clears it.
     */
    private var binding: FragmentUserWelfareBinding? = null

    /** Whether a mission's reward ad was asked for and its reward not yet shown. */
    private var rewardPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A later onCreateView, after returning from the back stack, only rebinds the view model
        // and the new view lifecycle owner; the listeners, decoration, first load and banner
        // request below run once per fragment instance.
        val binding0 = binding
        if (binding0 != null) {
            binding0.viewModel = welfareViewModel
            binding0.lifecycleOwner = viewLifecycleOwner
            return binding0.root
        }

        val binding1 = FragmentUserWelfareBinding.inflate(inflater, container, false)
        binding = binding1

        binding1.viewModel = welfareViewModel
        binding1.navClick = View.OnClickListener { onNavClick(it) }
        binding1.retryClick = View.OnClickListener { onRetryClick(it) }
        binding1.rewardClick = View.OnClickListener { onRewardClick(it) }
        // The sign-in and lucky-wheel buttons are found by id rather than set through binding
        // variables.
        binding1.root.findViewById<View>(R.id.btnSignIn).setOnClickListener { onSignInClick() }
        binding1.root.findViewById<View>(R.id.btnLuckyWheel).setOnClickListener { onLuckyWheelClick() }
        binding1.swipeRefresh.setOnRefreshListener {
            welfareViewModel.init()
        }

        val context = requireContext()
        val decoration = MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL)
        decoration.setDividerColorResource(context, R.color.divider)
        decoration.setDividerThicknessResource(context, R.dimen.divider_thickness)
        decoration.setDividerInsetStartResource(context, R.dimen.divider_inset)
        decoration.setDividerInsetEndResource(context, R.dimen.divider_inset_end)
        // Dividers go only between rows, not under the last one.
        decoration.isLastItemDecorated = false
        binding1.recyclerView.addItemDecoration(decoration)

        // A row's click passes its title string resource, which rewardTypeFromId turns into the
        // RewardType of the ad to request.
        missionAdapter.itemClickListener = { titleRes: Int -> onMissionRewardClick(titleRes) }
        binding1.recyclerView.adapter = missionAdapter

        welfareViewModel.init()

        // The banner request carries NoneReward; rewardPending is still false then, so its answer
        // on adStateView is ignored.
        adViewModel.requestRewardAd(
            AdLoadType.BannerAd,
            PageCode.TaskBenefit,
            RewardType.NoneReward
        )

        binding1.lifecycleOwner = viewLifecycleOwner
        return binding1.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Coins to show after a mission ad's claim succeeds; both branches open the same accept
        // dialog.
        launchOnViewLifecycle {
            welfareViewModel.rewardCoins.collect { coins ->
                if (args.comeFromGame) acceptReward(coins) else claimReward(coins)
            }
        }

        launchOnViewLifecycle {
            // The day's tasks fill the list and tell whether today's sign-in is done; a failed load
            // shows the retry text.
            welfareViewModel.taskState.collect { state ->
                val result = state as? Result<*> ?: return@collect
                // Ends the pull-to-refresh spinner whatever the outcome.
                binding?.swipeRefresh?.isRefreshing = false
                binding?.tvRetry?.visibility = if (result.isFailure) View.VISIBLE else View.GONE
                (result.getOrNull() as? TaskBenefitResponse)?.let { missionAdapter.submitTasks(it.list.orEmpty()) }
                // A null status counts as not signed in, so the button stays enabled.
                val signedIn = welfareViewModel.taskStatus.get() == true
                view.findViewById<TextView>(R.id.btnSignIn).apply {
                    isEnabled = !signedIn
                    setText(if (signedIn) R.string.welfare_signed_in else R.string.welfare_sign_in)
                }
                result.exceptionOrNull()?.let { delegate.handleError("fetchBenefit", it) }
            }
        }

        // The lucky wheel's spin result: the prize it stopped on.
        childFragmentManager.setFragmentResultListener("lucky_wheel", viewLifecycleOwner) { _, result ->
            BundleCompat.getParcelable(result, "data", LuckyWheelState::class.java)?.let { delegate.showShortToast(it.prize) }
        }

        launchOnViewLifecycle {
            // The answer to a mission's ad request (the page's banner asks no reward and is let
            // pass): the ad unit's ad is loaded and shown, and its verified reward is claimed; no
            // ad closes the loading dialog with its toast.
            adViewModel.adStateView.collect { event ->
                if (!rewardPending) return@collect
                // Any event other than a loaded ad is treated as an unwatched ad, which resets
                // rewardPending.
                if (event is AdLoadedEvent) RewardAdWatch(requireActivity(), ::onAdWatched).load(event) else onAdWatched(false)
            }
        }

        launchOnViewLifecycle {
            // The server's answer to a claim closes the loading dialog. The reward of the ad shows
            // its coins; the claim after accepting them reloads the missions.
            adViewModel.rewardFlowView.collect { kind ->
                FragmentDelegate.sendDelayEvent(delegate)
                when (kind) {
                    is RewardKind.Success -> if (rewardPending) {
                        rewardPending = false
                        welfareViewModel.emitRewardCoins(kind.response.coins.orEmpty())
                    } else {
                        welfareViewModel.init()
                    }
                    is RewardKind.Failure -> {
                        // A failed claim also ends the pending request, so later ad events are
                        // ignored.
                        rewardPending = false
                        delegate.handleError("claimReward", kind.error)
                    }
                }
            }
        }
    }

    /** A watched mission ad starts the reward's claim; none closes the loading dialog with its toast. */
    private fun onAdWatched(watched: Boolean) {
        // rewardPending stays true so the claim's success reaches the coins branch of the
        // rewardFlowView collector.
        if (watched) { adViewModel.startRewardTimer(); return }
        rewardPending = false
        FragmentDelegate.sendDelayEvent(delegate)
        delegate.showShortToastResource(R.string.ad_watch_unfinished)
    }

    /** Signs in for today (the task of the daily benefit, at this hour) and shows the server's message. */
    private fun onSignInClick() {
        launchOnViewLifecycle {
            // The current hour of the day, 0 to 23, as text; at 14:05 this sends "14".
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()
            welfareViewModel.submitTask(Opera(RewardType.DailyBenefit.value), hour)
                .onSuccess { delegate.showShortToast(it.toString()); welfareViewModel.init() }
                .onFailure { delegate.handleError("signIn", it) }
        }
    }

    /** Opens the lucky wheel over this page, which holds its view models; its prize comes back as the result. */
    private fun onLuckyWheelClick() {
        // Each prize string from the array gets the same star drawable.
        val prizes = resources.getStringArray(R.array.lucky_wheel_prizes).map { PrizeInfo(android.R.drawable.star_big_on, it) }
        val wheel = LuckWheel(getString(R.string.lucky_wheel_tips), prizes)
        LuckyWheelDialogFragment().apply { arguments = bundleOf("luckWheelParams" to wheel) }
            .show(childFragmentManager, "lucky_wheel")
    }

    private fun onNavClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onRetryClick(view: View) {
        welfareViewModel.init()
    }

    private fun onRewardClick(view: View) {
        showRewardAd(AdLoadType.RewardAd, PageCode.TaskBenefit, RewardType.AdvVideo)
    }

    /**
     * Shows the accept dialog for the coins and waits for it; a null result starts no claim, any
     * non-null result starts one.
     */
    private suspend fun claimReward(coins: String) {
        val result = delegate.showDialogAndAwait<Any>(
            RewardAcceptArgs(coins = coins),
            RewardAcceptDialogFragment::class.java
        )
        if (result != null) {
            adViewModel.startRewardTimer()
        }
    }

    /**
     * Used when the page was opened from a game; it does the same as claimReward.
     */
    private suspend fun acceptReward(coins: String) {
        val result = delegate.showDialogAndAwait<Any>(
            RewardAcceptArgs(coins = coins),
            RewardAcceptDialogFragment::class.java
        )
        if (result != null) {
            adViewModel.startRewardTimer()
        }
    }

    /**
     * Maps a mission's title string resource to its reward type; any title not listed gives
     * NoneReward.
     */
    private fun rewardTypeFromId(id: Int): RewardType {
        return when (id) {
            R.string.welfare_high_reward -> RewardType.HighReward
            R.string.welfare_adv_video -> RewardType.AdvVideo
            R.string.welfare_daily_benefit -> RewardType.DailyBenefit
            R.string.welfare_eating -> RewardType.Eating
            R.string.welfare_early_asleep -> RewardType.EarlyAsleep
            R.string.welfare_red_packet -> RewardType.RedPacket
            R.string.welfare_score_double -> RewardType.ScoreDouble
            R.string.welfare_vip_power -> RewardType.VipPower
            R.string.welfare_sleep -> RewardType.Sleep
            R.string.welfare_vip_double -> RewardType.VipDouble
            R.string.welfare_sign_in_7 -> RewardType.SignIn7Reward
            R.string.welfare_sign_in_14 -> RewardType.SignIn14Reward
            else -> RewardType.NoneReward
        }
    }


    private fun showRewardAd(
        adLoadType: AdLoadType,
        benefit: PageCode.TaskBenefit,
        rewardType: RewardType,
    ) {

        // A missing telephony service yields null, and null never equals SIM_STATE_READY, so it is
        // handled like an absent SIM.
        val tm = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        if (tm?.simState != TelephonyManager.SIM_STATE_READY) {
            delegate.showShortToastResource(R.string.no_sim)
            // The missing SIM is passed to the ad view model instead of an ad request;
            // rewardPending is left unchanged and no loading dialog opens.
            adViewModel.loadAd(NoSimError())
            return
        }

        delegate.showLoading(R.string.music_setting_loading_dialog_content)
        // Set before the request so the adStateView collector accepts the ad answer that follows.
        rewardPending = true
        // Stored on the view model as well as passed to the request.
        adViewModel.rewardType = rewardType
        adViewModel.requestRewardAd(
            adLoadType,
            benefit,
            rewardType,
        )
    }

    /**
     * Called from the mission adapter's row click with the row's title resource.
     */
    internal fun onMissionRewardClick(titleRes: Int) {
        showRewardAd(AdLoadType.RewardAd, PageCode.TaskBenefit, rewardTypeFromId(titleRes))
    }
}
