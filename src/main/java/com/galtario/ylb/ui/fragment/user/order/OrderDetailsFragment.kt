/*
 * Shows a paged list of orders for one status integer taken from the arguments. It builds its own
 * Pager over `repository.orderPagingSource(status)` with five items per page. The Pager is cached
 * in the view lifecycle scope and its data is fed to the adapter. Load states drive the swipe
 * spinner and the empty text. `confirmReceipt` suspends until the confirmation dialog answers.
 * Only on YES does it call `viewModel.queryOrder`, then it toasts the returned message and reloads
 * the list, or passes the failure to `handleError`.
 */
package com.galtario.ylb.ui.fragment.user.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.galtario.ylb.databinding.FragmentUserOrderListBinding
import app.ui.callbacks.UiCallback
import com.galtario.ylb.model.AlibabaOrder
import com.galtario.ylb.model.ConfirmResult
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaOrderInfoAdapter
import com.galtario.ylb.vm.user.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import ext.delegateOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {

    companion object {
        /**
         * The status goes under "order_status". onCreateView reads it with `getInt`, which yields
         * 0 when the key is absent.
         */
        fun newInstance(status: Int): OrderDetailsFragment {
            val fragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putInt("order_status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<OrderDetailViewModel>()

    private val adapter: AlibabaOrderInfoAdapter by lazy {
        AlibabaOrderInfoAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUserOrderListBinding.inflate(inflater, container, false)
        val orderStatus = requireArguments().getInt("order_status")
        binding.lifecycleOwner = viewLifecycleOwner
        // Each value the adapter emits is handed to `UiCallback` together with this fragment.
        adapter.submitList = {
            UiCallback(this, 25).invoke(it)
        }
        binding.recyclerView.adapter = adapter
        adapter.addLoadStateListener { state ->
            binding.swipeRefresh.isRefreshing = state.refresh is LoadState.Loading
            // The empty text shows only when a refresh finished with zero items. It stays hidden
            // while loading or after an error.
            binding.emptyText.isVisible = state.refresh is LoadState.NotLoading && adapter.itemCount == 0
        }
        val repository = viewModel.repository
        // A new Pager is built on each onCreateView, and `cachedIn` on the view lifecycle scope
        // drops its cache with the view. With placeholders off, `itemCount` counts only loaded
        // orders, which the empty check depends on.
        val orders = Pager(PagingConfig(pageSize = 5, enablePlaceholders = false)) {
            repository.orderPagingSource(orderStatus)
        }.flow.cachedIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch {
            orders.collectLatest {
                adapter.submitData(it)
            }
        }
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        return binding.root
    }

    /**
     * Asks the user to confirm receipt of the order; once confirmed, confirms it with the server, shows the
     * server's message and reloads the list.
     */
    suspend fun confirmReceipt(order: AlibabaOrder) {
        // The listener is registered before the dialog is shown, on the same child fragment
        // manager, so the result cannot be missed. It resumes true only when the bundle's "data"
        // parcel holds `result == true`. A missing parcel gives false.
        val confirmed = suspendCancellableCoroutine { answer ->
            childFragmentManager.setFragmentResultListener("confirm_receipt", viewLifecycleOwner) { _, result ->
                answer.resume(BundleCompat.getParcelable(result, "data", ConfirmResult::class.java)?.result == true)
            }
            ConfirmReceiptDialogFragment().show(childFragmentManager, null)
        }
        // A declined confirmation sends nothing to the server.
        if (!confirmed) return
        viewModel.queryOrder(order)
            .onSuccess {
                delegateOf().showShortToast(it)
                // Reloads from the first page so the list shows the order's state after
                // confirmation.
                adapter.refresh()
            }
            .onFailure { delegateOf().handleError("confirmReceipt", it) }
    }

}
