/*
 * Shows one short drama in the drama SDK's detail player and ties its episode-unlock flow to a
 * reward ad. onCreateView inflates the binding once, takes the drama from the static pendingDrama,
 * builds a detail config whose unlock events go to DramaUnlockListener, and puts the widget's
 * fragment into the container. The unlock state lives in this fragment's fields, and
 * checkUnlockState reads it to confirm the unlock, store the unlock time and show a toast.
 * onViewCreated starts TheatreDetailLifecycleCollector for each new view.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads2.RewardAd2
import app.drama.ActivityModule
import app.drama.DramaAdListener
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.galtario.ylb.databinding.FragmentTheatreDetailBinding
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.video.TheatreDetailViewModel
import app.ui.handlers.ActionClickListener
import app.theatre.DramaUnlockListener
import app.theatre.ReturnEpisodeCoroutine
import app.theatre.TheatreDetailLifecycleCollector
import app.lifecycle.FragmentLifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import store.saveUnlockTime

class TheatreDetailFragment : Hilt_TheatreDetailFragment() {
    /**
     * Never cleared in the shown callbacks, so it outlives the view; the reuse check at the top of
     * onCreateView depends on this.
     */
    var binding: FragmentTheatreDetailBinding? = null
    var drama: DJXDrama? = null
    var unlockInfo: DJXDramaUnlockInfo? = null
    val theatreViewModel by activityViewModels<TheatreDetailViewModel>()
    var dramaDetailWidget: IDJXWidget? = null
    var adStatus: RewardAd2? = null
    /** Set while the unlock flow's reward ad request is unanswered. */
    var adRequestPending = false
    /**
     * Read only in checkUnlockState, where a null callback or null unlockInfo skips the confirm.
     */
    var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null
    var customAdCallback: IDJXDramaUnlockListener.CustomAdCallback? = null
    val adViewModel: AdViewModel by viewModels()
    var pageIndex = 1
    /** The episode the user was at when the drama was opened, where "return to the previous episode" goes. */
    val previousDramaIndex: Int get() = drama?.index ?: 1
    val timeoutMillis = 120000

    companion object {
        /**
         * Static and shared by every instance; it must be set before the view is created, because
         * onCreateView reads it once and does not clear it.
         */
        var pendingDrama: DJXDrama? = null // 临时保存剧集数据
        @JvmField
        var fromGid: String = ""
        fun searchDrama(fragment: TheatreDetailFragment, dramaId: String) {
            fragment.launchOnViewLifecycle {
                ReturnEpisodeCoroutine(fragment, dramaId)
            }
        }

        /**
         * Always updates the last request time first. When state is true it confirms the unlock
         * with the stored info, then saves the current time. Only if a reward type is set does it
         * wait 100 ms, show a short toast, and call claimReward. When state is false it waits 100
         * ms and shows a long toast. Each toast appears only while the fragment is at least
         * STARTED, but claimReward runs whatever the lifecycle state is.
         */
        suspend fun checkUnlockState(fragment: TheatreDetailFragment, state: Boolean) {
            fragment.adViewModel.updateLastRequestTime()
            if (state) {
                fragment.unlockInfo?.let { fragment.unlockCallback?.onConfirm(it) }
                fragment.theatreViewModel.theatreRepository.unlockTimeApi.fetch().saveUnlockTime(System.currentTimeMillis())
                if (fragment.adViewModel.rewardType != null) {
                    delay(100)
                    if (fragment.lifecycle.currentState >= Lifecycle.State.STARTED) {
                        FragmentLifecycleOwner.delegateOf(fragment).showShortToastResource(2131951683)
                    }
                    fragment.adViewModel.claimReward()
                }
            } else {
                delay(100)
                if (fragment.lifecycle.currentState >= Lifecycle.State.STARTED) {
                    FragmentLifecycleOwner.delegateOf(fragment).showLongToastResource(2131951645)
                }
            }
        }
    }

    //创建Fragment的视图，返回绑定的根视图
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // On a later view creation the same root is returned with the new viewLifecycleOwner, so
        // no new widget is built and no child transaction runs.
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            return it.root // The binding already exists, return the existing root view
        }
        val binding = FragmentTheatreDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.apply {
            // Reading the activity-scoped ViewModel creates it before the bindings run.
            theatreViewModel // 触发 ViewModel 初始化
            executePendingBindings()
            // This is set after executePendingBindings, so the first binding pass runs before any
            // lifecycle owner is attached.
            lifecycleOwner = viewLifecycleOwner // 设置视图生命周期
        }

        // If the SDK has not started, drama stays unchanged, no widget is created, and the
        // container stays empty.
        if (DJXSdk.isStartSuccess()) {
            drama = pendingDrama // 取出待播放的剧集
            // 创建短剧详情 Widget
            val detailConfig = DJXDramaDetailConfig.obtain(
                DJXDramaUnlockAdMode.MODE_SPECIFIC, 1, DramaUnlockListener(this)
            ).apply {
                infiniteScrollEnabled(true) // 启用无限滑动
                listener(ActivityModule()) // 监听器
                adListener(DramaAdListener()) // 广告监听
                hideLikeButton(false) // 点赞按钮是否隐藏
                hideFavorButton(false) // 收藏按钮是否隐藏
                hideCellularToast(true) // 流量提示弹窗是否隐藏
                hideRewardDialog(true) // 隐藏奖励弹窗
                hideBack(false, ActionClickListener(this@TheatreDetailFragment, 19)) // 返回按钮是否隐藏
                hideTopInfo(false) // 顶部信息是否隐藏
                hideBottomInfo(false) // 底部信息是否隐藏
                hideMore(false) // 更多按钮是否隐藏
                hideCellularToast(false) // 非 wifi 网络播放提示是否隐藏
                setScriptTipsTopMargin(-1) // 剧本安全提示距顶部距离
                setIcpTipsBottomMargin(-1) // 备案信息距底部距离
                setTopOffset(-1) // 距页面顶部距离
                setBottomOffset(-1) // 距页面底部距离
            }
            // The widget opens at the drama's own index, the same value previousDramaIndex reads.
            // With no pending drama, no widget is created.
            drama?.let { selectedDrama ->
                dramaDetailWidget = DJXSdk.factory().createDramaDetail(
                        DJXWidgetDramaDetailParams.obtain(
                            selectedDrama.id, selectedDrama.index, detailConfig
                        ).currentDuration(-1)
                            .fromGid(fromGid).from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED)
                    )
            }
            // commitAllowingStateLoss lets the replacement run even after the state has been
            // saved, at the cost of not restoring it from that state.
            dramaDetailWidget?.let { widget ->
                // 使用 childFragmentManager 替换
                childFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.id, widget.fragment)
                    .commitAllowingStateLoss()
            }
        }
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycleScope of the view owner cancels the collector when the view is destroyed, and a
        // new view starts a fresh one.
        viewLifecycleOwner.lifecycleScope.launch {
            TheatreDetailLifecycleCollector(this@TheatreDetailFragment)
        }
    }
}
