/*
 * Shows the details of one assist (help) activity and the users who joined it, and lets the viewer
 * copy the share link or watch a reward ad to help. The view binding is inflated once and kept, so
 * later view creations reuse the same views and only rebind the lifecycle owner, and the load by
 * assist SN starts only on that first inflation. The assist button requests a reward ad, and the
 * watch result comes back through the callback registered in onCreate, which runs delayAndNotify
 * to toast and claim the reward. onViewCreated starts the timer and onDestroyView cancels it, so
 * each view lifetime pairs one start with one cancel.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import app.goods.alibaba.AssistDetailCollector2
import app.goods.alibaba.AssistDetailCollector1
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ad.callback.AdMetaProvider
import assist.AssistTimer
import app.network2.NetworkUtils
import ext.delegateOf as toaster
import app.util.ContextUtils
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAlibabaAssistDetailBinding
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.AssistPageParams
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardType
import com.galtario.ylb.model.alibaba.AssistPkRank
import com.galtario.ylb.ui.adapter.goods.alibaba.GoodsAssistUserAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.goods.alibaba.AlibabaAssistDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 阿里巴巴商品助力详情Fragment
 *
 * 展示助力详情及参与助力的用户列表
 */
@AndroidEntryPoint
class AlibabaAssistDetailFragment : Hilt_AlibabaAssistDetailFragment(), AdMetaProvider {

    /**
     * Kept after the view is destroyed, so returning to this screen reuses the same views instead
     * of inflating again.
     */
    private var binding: FragmentAlibabaAssistDetailBinding? = null
    private var hasLoaded = false

    /** 助力详情ViewModel */
    val assistDetailViewModel: AlibabaAssistDetailViewModel by viewModels()
    /** 广告ViewModel，用于激励视频 */
    val adViewModel: AdViewModel by viewModels()

    /** 助力页面参数，包含助力SN */
    private val pageParams: AssistPageParams by lazy {
        // Read on first use; requireArguments throws if the fragment was created without an
        // arguments bundle.
        AlibabaAssistDetailFragmentArgs.fromBundle(requireArguments()).pageParams
    }
    /** 用户列表适配器 */
    private val userAdapter: GoodsAssistUserAdapter by lazy {
        GoodsAssistUserAdapter()
    }
    /** 页面视图销毁时需要取消的定时任务 */
    private val cancelJob: AssistTimer by lazy {
        // Built with this fragment; start() runs in onViewCreated and cancel() in onDestroyView.
        AssistTimer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so once per fragment instance; the first lambda receives the ad
        // watch result and runs delayAndNotify in the fragment's lifecycleScope, which is not tied
        // to the view.
        NetworkUtils.addConfirmBackCallback(
            this,
            { watchSuccess ->
                lifecycleScope.launch { delayAndNotify(watchSuccess) }
            },
            {},
            3
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = binding
        if (viewBinding != null) {
            // The cached binding still points at the previous, destroyed view lifecycle owner, so
            // it must be rebound here or its LiveData bindings stop updating.
            viewBinding.lifecycleOwner = viewLifecycleOwner
            return viewBinding.root
        }

        val bn = FragmentAlibabaAssistDetailBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.viewModel = assistDetailViewModel
            // 工具栏返回按钮点击，返回上一页
            this.toolbar.setNavigationOnClickListener { navigateBack() }
            this.ivBack.setOnClickListener { navigateBack() }
            this.recyclerUsers.setAdapter(userAdapter)
            // 复制链接按钮点击
            this.btnCopyLink.setOnClickListener {
                // Before any state has loaded, currentState() is null and a tap copies nothing.
                assistDetailViewModel.currentState()?.let {
                    (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("assistShareUrl", it.data.activity.assistShareUrl))
                }
            }
            // 帮TA助力按钮点击
            this.btnAssist.setOnClickListener {
                // The outcome of this request arrives through the callback registered in onCreate,
                // not here.
                adViewModel.requestRewardAd(AdLoadType.RewardAd, PageCode.AssistActivity, RewardType.GoodsAssist)
            }
            // Runs only when the binding is first inflated, because the cached-binding branch
            // above returns before reaching this.
            assistDetailViewModel.startAssist(pageParams.assistSN)
        }
        this.binding = bn
        bn.lifecycleOwner = viewLifecycleOwner
        return bn.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with cancelJob.start() in onViewCreated.
        cancelJob.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 观察UI状态变化，处理Toast提示
        assistDetailViewModel.toastState.observe(viewLifecycleOwner) { state ->
            state.toastMessage?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                // LiveData hands its latest value to each new observer, so clearing the message
                // stops a recreated view from showing the same toast again.
                assistDetailViewModel.clearToastMessage()
            }
        }
        // Every item is cast to AssistPkRank, so an item of another type throws; the adapter
        // receives only the avatars.
        assistDetailViewModel.itemsLive.observe(viewLifecycleOwner) { helpers ->
            userAdapter.submitList(helpers.map { (it as AssistPkRank).avatar })
        }
        cancelJob.start()
        // The two collectors run as sibling coroutines, each given this fragment.
        launchOnViewLifecycle {
            launch(block = AssistDetailCollector1(this@AlibabaAssistDetailFragment))
            launch(block = AssistDetailCollector2(this@AlibabaAssistDetailFragment))
        }
    }

    /**
     * 返回上一页
     *
     * 上一页的 destination label 为 "AlibabaGoodsAssistancePageFragment" 时使用 navigateUp 返回，
     * 否则跳转到商品页
     */
    private fun navigateBack() {
        val previousBackStackEntry = findNavController().previousBackStackEntry
        // If there is no previous entry or its label is null, the comparison is false and the
        // goods page is opened instead.
        val isBackToAssistance = previousBackStackEntry?.destination?.label == "AlibabaGoodsAssistancePageFragment"

        if (isBackToAssistance) {
            findNavController().navigateUp()
        } else {
            navigateTo(ActionOnlyNavDirections(R.id.action_assistDetailFragment_to_goodsFragment))
        }
    }

    /**
     * 激励广告观看结束后的延时和后续逻辑
     */
    private suspend fun delayAndNotify(watchSuccess: Boolean) {
        // The request time is updated on both outcomes; on success with no rewardType it returns
        // with no toast and no claim.
        adViewModel.updateLastRequestTime()
        if (watchSuccess) {
            if (adViewModel.rewardType == null) return
        } else {
            delay(100)
            // The toast is skipped while the fragment is below STARTED; on success claimReward
            // still runs after the 100 ms wait even when the toast is skipped.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                toaster().showShortToastResource(R.string.ad_watch_unfinished)
            }
            return
        }
        delay(100)
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            toaster().showShortToastResource(R.string.get_ad_reward)
        }
        adViewModel.claimReward()
    }

    override fun getAdType(): String {
        // Uses this fragment's tag as the ad type.
        return ContextUtils.fragmentTag(this)
    }

    /**
     * Fragment.toString includes the instance's identity hash, so the id differs between fragment
     * instances.
     */
    override fun getAdId(): String = toString()
}
