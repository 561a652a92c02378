/*
 * Shows one group-buying deal: the navigation arguments supply the goods and group ids, and the
 * view model loads the page from them. The inflated binding is kept in a field, so a recreated
 * view reuses it, and the page is loaded only when a new binding is built. The view model's item
 * list feeds the assist adapter. A collector runs for the lifetime of each view. The polling job
 * is cancelled whenever the view is destroyed.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.goods.alibaba.GroupBuyingDetailCollector
import com.galtario.ylb.databinding.FragmentGroupBuyingDetailBinding
import com.galtario.ylb.ui.adapter.goods.alibaba.GoodsAssistUserAdapter
import com.galtario.ylb.vm.goods.alibaba.GroupBuyingDetailViewModel
import common.GoodsAssistJob
import dagger.hilt.android.AndroidEntryPoint
import views.setNoClipDoubleClickListener

@AndroidEntryPoint
class GroupBuyingDetailFragment : Hilt_GroupBuyingDetailFragment() {

    companion object {
        const val defaultIndex = 0
    }

    val viewModel by viewModels<GroupBuyingDetailViewModel>()
    /**
     * Lazy, so the arguments are parsed once, on first use; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val pageParams by lazy {
        GroupBuyingDetailFragmentArgs.fromBundle(requireArguments()).groupBuyingDetail
    }
    val assistAdapter by lazy { GoodsAssistUserAdapter() }
    /**
     * Created on first access and cancelled in onDestroyView.
     */
    val pollingJob by lazy { GoodsAssistJob(this) }

    var isLoaded = false
    /**
     * Outlives the view, so the same view hierarchy is handed back from onCreateView after a
     * back-stack return.
     */
    private var flBinding: FragmentGroupBuyingDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation; only a fresh one is set up and loads the page.
        val localBinding = (flBinding ?: FragmentGroupBuyingDetailBinding.inflate(inflater, container, false).apply {
            setViewModel(this@GroupBuyingDetailFragment.viewModel)
            // OR-ing in the flag adds the strike-through and keeps any paint flags already set on
            // the view.
            tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            recyclerView.adapter = assistAdapter
            tvInvite.setNoClipDoubleClickListener {
            }
            tvJoin.setNoClipDoubleClickListener {
            }
            // Runs only inside the fresh-binding branch, so returning to a kept binding does not
            // reload the page.
            this@GroupBuyingDetailFragment.viewModel.loadPageData(pageParams.goodsId, pageParams.groupBuyingId)
            flBinding = this
        }).also {
            // Set on every call, because each new view has a new viewLifecycleOwner even when the
            // binding is reused.
            it.setLifecycleOwner(viewLifecycleOwner)
        }
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pollingJob.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view owner stops updates once the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.itemList.observe(viewLifecycleOwner) {
            assistAdapter.submitList(it)
        }

        launchOnViewLifecycle {
            // The collector is built around this fragment and then called with the launch block's
            // receiver.
            GroupBuyingDetailCollector(this@GroupBuyingDetailFragment)(this)
        }
    }

}
