/*
 * Shows a vertical time sale list with pull to refresh and back navigation, backed by
 * AlibabaTimeSaleViewModel. onCreateView builds the binding once, wires refresh to
 * adapter.refresh(), attaches the adapter's click and load state callbacks and binds the view
 * model. The binding is saved after setup, so later calls return the same root. onViewCreated
 * observes selectedTab and launches two collectors inside one coroutine tied to the view.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelStoreOwner
import com.galtario.ylb.databinding.FragmentAlibabaTimeSaleBinding
import com.galtario.ylb.ui.adapter.goods.alibaba.AlibabaTimeSaleAdapter
import com.galtario.ylb.vm.goods.alibaba.AlibabaTimeSaleViewModel
import app.goods.alibaba.TimeSaleCollectLambda
import app.goods.alibaba.TimeSaleFlowCollectLambda
import goods.TimeSaleCallback
import app.goods.alibaba.ViewModelExtrasLambda5
import app.goods.alibaba.ViewModelFactoryLambda1
import app.fragment.handlers.ViewModelStoreLambda
import app.flow.ObserverAdapter
import app.ui.shop.FragmentLambdaDispatcher
import app.ui.shop.FragmentStoreLambda
import kotlinx.coroutines.launch

class AlibabaTimeSaleFragment : Hilt_AlibabaTimeSaleFragment() {
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE) { FragmentStoreLambda(this, 15).invoke() as ViewModelStoreOwner }
    val viewModel: AlibabaTimeSaleViewModel by createViewModelLazy(
        AlibabaTimeSaleViewModel::class,
        ViewModelStoreLambda(storeOwner, 9),
        ViewModelExtrasLambda5(storeOwner),
        ViewModelFactoryLambda1(this, storeOwner)
    )
    /**
     * Built on first access, which happens inside onCreateView when the refresh listener is set
     * up.
     */
    val adapter: AlibabaTimeSaleAdapter by lazy { FragmentLambdaDispatcher(this, 4).invoke() as AlibabaTimeSaleAdapter }
    var binding: FragmentAlibabaTimeSaleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the binding created on an earlier call
        binding?.let {
            it.setLifecycleOwner(viewLifecycleOwner)
            return it.root
        }
        val binding = FragmentAlibabaTimeSaleBinding.inflate(inflater, container, false).apply {
            // Pull to refresh calls adapter.refresh() directly instead of going through the view
            // model.
            refreshLayout.setOnRefreshListener { adapter.refresh() }
            // navigateUp returns to the previous destination in the navigation graph.
            ivBack.setOnClickListener { findNavController().navigateUp() }
            adapter.clickListener = TimeSaleCallback(this@AlibabaTimeSaleFragment, 0)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The click, load state and tab callbacks are all TimeSaleCallback, each built with a
            // different integer: 0, 1 and 2.
            adapter.addLoadStateListener(TimeSaleCallback(this@AlibabaTimeSaleFragment, 1))
            recyclerView.adapter = adapter

            setViewModel(this@AlibabaTimeSaleFragment.viewModel)

            setLifecycleOwner(viewLifecycleOwner)
        }
        // Saved only after apply has finished, so the reuse branch always finds a fully wired
        // binding.
        this@AlibabaTimeSaleFragment.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so each recreated view gets a new observer and the old
        // one is dropped.
        viewModel.selectedTab.observe(viewLifecycleOwner, ObserverAdapter(14, TimeSaleCallback(this, 2)))

        // Both collectors are children of one coroutine, so they run at the same time and are
        // cancelled together when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch(block = TimeSaleCollectLambda(this@AlibabaTimeSaleFragment))
            launch(block = TimeSaleFlowCollectLambda(this@AlibabaTimeSaleFragment))
        }

    }

}
