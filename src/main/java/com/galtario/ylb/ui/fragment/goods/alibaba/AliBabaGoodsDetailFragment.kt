/*
 * Shows one goods detail page: a banner of images, two tabs (similar goods and store), a spec
 * chooser, and buy, share and assist actions. onCreateView inflates the data binding, wires the
 * listeners and the pager. onViewCreated observes the view model's detail, selected spec and
 * errors, and starts loading through two coroutines tied to the view lifecycle. The share and cart
 * buttons run startAssist, which creates an assist for the loaded detail and then either opens the
 * share screen or calls GoodsDetailLoadLambda. binding lives only between onCreateView and
 * onDestroyView.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import alibabaui.ShareType
import alibabaui.refreshGoodsDetail
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.goods.alibaba.GoodsDetailLoadLambda
import app.nav.GoodsAssistShareDirections
import com.galtario.ylb.model.alibaba.WechatShare
import com.galtario.ylb.ui.adapter.goods.alibaba.GoodsDetailBannerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import androidx.navigation.fragment.findNavController
import app.goods.alibaba.AliBabaGoodsDetailCoroutine
import app.goods.alibaba.AliBabaGoodsDetailRefreshCoroutine
import app.goods.alibaba.GoodsDetailInitLambda
import app.ui.callbacks.UiCallback
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAlibabaGoodsDetailBinding
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import com.galtario.ylb.ui.fragment.all.ChooseGoodsSpecFragment
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import ext.delegateOf
import kotlinx.coroutines.launch
import ui.listener.DispatchClickListener

/**
 * 阿里巴巴商品详情Fragment
 *
 * 展示商品详情，选择规格后可立即购买
 */
@AndroidEntryPoint
class AliBabaGoodsDetailFragment : Hilt_AliBabaGoodsDetailFragment() {

    /**
     * Non-null only while the view exists. The observers reach it through a safe call, so an
     * update after onDestroyView does nothing.
     */
    var binding: FragmentAlibabaGoodsDetailBinding? = null
    /**
     * Created once per fragment instance and set on each new banner view. Its images arrive later
     * from the goodsDetail observer.
     */
    private val bannerAdapter = GoodsDetailBannerAdapter()

    /** 商品详情ViewModel */
    val viewModel: AlibabaGoodsDetailViewModel by viewModels()

    /** 商品参数，取自页面参数 */
    private val argsLazy = lazy(GoodsDetailInitLambda(this, 1))
    /**
     * The lazy value is computed once per fragment instance and cast on each read. If the lambda
     * yields another type, the cast throws ClassCastException.
     */
    val args: AliBabaGoodsDetailParams
        get() = argsLazy.value as AliBabaGoodsDetailParams

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bn = DataBindingUtil.inflate<FragmentAlibabaGoodsDetailBinding>(
            inflater,
            R.layout.fragment_alibaba_goods_detail,
            container,
            false
        )
        // Tying the layout to the view lifecycle stops its LiveData bindings once the view is
        // destroyed.
        bn.lifecycleOwner = viewLifecycleOwner
        bn.setViewModel(viewModel)
        // 立即购买：带上所选规格和数量进入下单页
        bn.setBuyClickListener(DispatchClickListener(6, bn, this))
        // Back in the toolbar returns to the previous destination in the navigation graph.
        bn.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The spec chooser is shown as a child dialog under the tag "spec".
        bn.cashLower.setOnClickListener { ChooseGoodsSpecFragment().show(childFragmentManager, "spec") }
        // 分享：发起（或沿用）助力，分享其链接
        bn.setShareClickListener { launchOnViewLifecycle { startAssist(ShareType.linkShare) } }
        // 发起助力后打开助力排行
        bn.setCartClickListener { launchOnViewLifecycle { startAssist(ShareType.codeShare) } }
        bn.banner.setAdapter(bannerAdapter)
        // The adapter uses childFragmentManager and the view lifecycle, so the page fragments are
        // owned by this view. Position 0 gives the similarity page; any other position gives the
        // store page.
        bn.pager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // This count must match the positions TabLayoutMediator labels below.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) AliBabaGoodsDetailSimilarityFragment() else AliBabaGoodsDetailStoreFragment()
        }
        // The tabs use the same position rule as the adapter. attach() needs the pager's adapter
        // to be set first, so this must run after the adapter assignment.
        TabLayoutMediator(bn.tabs, bn.pager) { tab, position ->
            tab.setText(if (position == 0) R.string.goods_detail_tab_similarity else R.string.goods_detail_tab_store)
        }.attach()
        // Stored only after every listener and adapter has been wired.
        binding = bn
        return bn.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null detail is skipped. Otherwise the banner is rebuilt from that detail's images.
        viewModel.goodsDetail.observe(viewLifecycleOwner) { detail -> detail?.let { binding?.banner?.create(it.images) } }
        // 所选规格变化时更新价格
        viewModel.selectedSpec.observe(viewLifecycleOwner) { UiCallback(this, 12).invoke(it) }
        // Each error is cast to Throwable and handled under the key "goodsDetail". A value of
        // another type would throw here.
        viewModel.errors.observe(viewLifecycleOwner) {
            delegateOf().handleError("goodsDetail", it as Throwable)
        }
        // Each new view loads the detail again.
        GoodsDetailInitLambda(this, 0).invoke()
        // Both blocks are children of one scope. They run concurrently and are cancelled together
        // with it.
        launchOnViewLifecycle {
            launch(block = AliBabaGoodsDetailCoroutine(this@AliBabaGoodsDetailFragment))
            launch(block = AliBabaGoodsDetailRefreshCoroutine(this@AliBabaGoodsDetailFragment))
        }
    }

    /**
     * Starts the assist of the shown goods (or takes the one running): a link share opens the share
     * sheet with its link, a code share the assist ranking.
     */
    private suspend fun startAssist(shareType: ShareType) {
        // Returns without action when the detail has not loaded yet.
        val detail = viewModel.goodsDetail.value ?: return
        // Passes the current time in milliseconds. A null result ends the action silently.
        val shared = viewModel.createAssist(System.currentTimeMillis(), detail, shareType, null) ?: return
        // The code share goes through GoodsDetailLoadLambda with the detail's id instead of
        // opening the share screen.
        if (shareType == ShareType.codeShare) {
            GoodsDetailLoadLambda(this, detail.id).invoke()
        } else {
            // Falls back to the first spec item when none is selected. With an empty list, spec is
            // null and both the title and the image become empty strings.
            val spec = viewModel.selectedSpec.value ?: detail.specItem.firstOrNull()
            navigateTo(GoodsAssistShareDirections(WechatShare(shared, detail.title, spec?.specTitle ?: "", spec?.specImg ?: "")))
        }
    }

    /**
     * binding is cleared after super, so the destroyed view and its listeners are no longer held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * JvmStatic lets Java callers use refreshDetail without going through the companion instance.
     */
    companion object {
        /**
         * Loads the shown goods again; with [showLoading] the page shows loading meanwhile.
         */
        @JvmStatic
        suspend fun refreshDetail(fragment: AliBabaGoodsDetailFragment, showLoading: Boolean) {
            // Works only through the fragment's view model, so it needs no view or binding.
            refreshGoodsDetail(fragment.viewModel, showLoading)
        }
    }
}
