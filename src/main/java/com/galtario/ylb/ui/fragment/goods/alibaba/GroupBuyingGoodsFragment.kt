/*
 * One category page inside the group-buying pager. It reads its Categories argument and writes
 * that category id into the view model's request LiveData. A paging flow from the view model is
 * collected in onEvent and submitted to a linear list adapter. The binding is kept in a field and
 * reused when the view is recreated, and only a fresh binding sets up the adapter and the request.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks.UiCallback
import com.galtario.ylb.databinding.FragmentGroupBuyingGoodsBinding
import com.galtario.ylb.model.tiktok.Categories
import com.galtario.ylb.ui.adapter.goods.alibaba.CommonGoodsPagingAdapter
import com.galtario.ylb.vm.goods.alibaba.GroupBuyingGoodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.collectFlow

@AndroidEntryPoint
class GroupBuyingGoodsFragment : Hilt_GroupBuyingGoodsFragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Scoped to this fragment, so each category page has its own view model and request.
     */
    private val viewModel by viewModels<GroupBuyingGoodsViewModel>()
    val goodsAdapter by lazy { CommonGoodsPagingAdapter() }

    private var binding: FragmentGroupBuyingGoodsBinding? = null

    override suspend fun onEvent() {
        super.onEvent()
        // Each paging value emitted by the view model's flow is handed to the adapter.
        collectFlow(viewModel.pagingFlow) {
            goodsAdapter.submitData(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before setup, and every setup step below runs only once per
        // fragment instance.
        val localBinding = (binding ?: FragmentGroupBuyingGoodsBinding.inflate(inflater, container, false).apply {
            binding = this
            goodsAdapter.run {
                addLoadStateListener {
                }
                onItemClick = {
                    UiCallback(this@GroupBuyingGoodsFragment, 15).invoke(it)
                }
                recyclerView.adapter = goodsAdapter
                val linearLayoutManager = LinearLayoutManager(requireContext())
                recyclerView.layoutManager = linearLayoutManager
            }
            // The key matches the one GroupBuyingFragment.PagerStateAdapter puts in the arguments.
            val categories = requireArguments().getParcelable<Categories>("categories")
            if (categories != null) {
                viewModel.requestLiveData.run {
                    // Copies the current request with only the category id changed; when the
                    // LiveData holds null it stays null and no category is set.
                    value = value?.copy(categoryId = categories.id)
                }
            }
        }).also {
            // Re-applied on each call because a recreated view brings a new lifecycle owner.
            it.setLifecycleOwner(viewLifecycleOwner)
        }
        return localBinding.root
    }

}
