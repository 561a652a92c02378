/*
 * Lists gold bean goods in a three-column grid, lets one be selected and exchanges it on request.
 * Taps in GoldBeanExchangeAdapter go to the view model's changeSelect and setSelected, its goods
 * flow refills the adapter, and exchange and refresh start from the button and pull-to-refresh. A
 * failed exchange comes back on eventFlow and shows as a toast. The binding is kept after the
 * first inflation and its root reused when the view is recreated.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import app.starting.FragmentDelegate
import com.galtario.ylb.vm.user.withdraw.ExchangeEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.galtario.ylb.databinding.FragmentGoldBeanExchangeBinding
import com.galtario.ylb.ui.adapter.GoldBeanExchangeAdapter
import com.galtario.ylb.vm.user.withdraw.GoldBeanExchangeViewModel
import extensions.onClick
import kotlinx.coroutines.launch

class GoldBeanExchangeFragment : Hilt_GoldBeanExchangeFragment() {

    private val viewModel by viewModels<GoldBeanExchangeViewModel>()

    /**
     * The first callback receives the tapped good's id, the second the selection flag.
     */
    private val adapter by lazy { GoldBeanExchangeAdapter({ goodId ->
        viewModel.changeSelect(goodId)

    },
        { isSelected ->
        viewModel.setSelected(isSelected)
    }) }


    private var _binding:FragmentGoldBeanExchangeBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Returning from the back stack reuses the earlier views; only the lifecycle owner is
        // updated.
        if (_binding != null) {
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }

        val binding0 = FragmentGoldBeanExchangeBinding.inflate(inflater,container,false)
        _binding = binding0

        binding0.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding0.btn.isSelected = true

        adapter.exchangeToast = viewModel::showExchangeToast

        val spanCount = 3
        binding0.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding0.recyclerView.adapter = adapter
        // With no item animator, changed rows redraw in place without a change animation.
        binding0.recyclerView.itemAnimator = null

        binding0.exchangeBtn.onClick {
            viewModel.exchange()
        }

        binding0.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        binding0.lifecycleOwner = viewLifecycleOwner
        return binding0.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view's lifecycle scope ends; each new list replaces the adapter's
            // contents.
            viewModel.goods.collect { adapter.submitList(it) }
        }
        // A refused exchange shows the server's message.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                if (event is ExchangeEvent.Failed) FragmentDelegate(this@GoldBeanExchangeFragment).showShortToast(event.message)
            }
        }
    }
}
