/*
 * Shows the gold bean page: a collapsing header whose background fades as the app bar scrolls,
 * buttons to the record and exchange screens, and a ViewPager2 with one GoldBeanGoodsFragment per
 * goods tab. onCreateView builds the pager adapter from the tab list held in the view model's
 * balance state at that moment. The binding is kept after the view is destroyed, so a later
 * onCreateView reuses it, rebinds the lifecycle owner and only rebuilds the pager. onViewCreated
 * starts collectGoldBeanBalance in the view lifecycle scope. onDestroyView detaches the tab
 * mediator and clears the pager adapter so that setupPager can attach fresh ones next time.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentGoldBeanBinding
import com.galtario.ylb.model.GoldBeanGoodsTabs
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.user.withdraw.GoldBeanViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import withdrawstate.BalanceState
import kotlin.math.abs

@AndroidEntryPoint
class GoldBeanFragment : Hilt_GoldBeanFragment() {
    private val viewModel: GoldBeanViewModel by viewModels()
    /**
     * Outlives the view: it is not cleared in onDestroyView, which lets onCreateView return the
     * same views instead of inflating again.
     */
    internal var binding: FragmentGoldBeanBinding? = null
    private val warmColor = Color.parseColor("#FFF8EA")
    private val lightColor = Color.parseColor("#FFFDF9")
    private val borderColor = Color.parseColor("#F5D7B1")
    private val textColor = Color.parseColor("#000000")
    /**
     * Held so onDestroyView can detach it; each setupPager call replaces it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null


    inner class PagerStateAdapter(
        list: List<GoldBeanGoodsTabs>
    ) : FragmentStateAdapter(this@GoldBeanFragment) {

        /**
         * Both the page fragments and the tab titles are looked up by position in this copy, so
         * the page count and the titles always match.
         */
        val tabItems = list.toMutableList()

        override fun getItemCount(): Int = tabItems.size

        override fun createFragment(position: Int): Fragment {
            // The tab goes into the new page's arguments, where GoldBeanGoodsFragment reads its
            // filters.
            return GoldBeanGoodsFragment.newInstance(tabItems[position])
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Read once per view creation: if the balance is not Loaded yet, the pager starts with
        // zero pages, and nothing here refills it later.
        val tabs = when (val state = viewModel.balanceState.value) {
            is BalanceState.Loaded -> state.data.tabList
            else -> emptyList()
        }
        val adapter = PagerStateAdapter(tabs)
        val existingBinding = binding

        return if (existingBinding != null) {
            existingBinding.apply {
                lifecycleOwner = viewLifecycleOwner
                setupPager(adapter)
            }.root
        } else {
            FragmentGoldBeanBinding.inflate(inflater, container, false).also { binding ->
                this.binding = binding
                binding.viewModel = viewModel

                binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
                binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val range = appBarLayout.totalScrollRange
                    // Offset is 0 when expanded and -range when fully collapsed; for range 200 and
                    // offset -50, progress is 1 - 50/200 = 0.75.
                    val progress = (1f - abs(verticalOffset.toFloat()) / range.toFloat()).coerceIn(0f, 1f)
                    // With progress 0.75 the alpha is (255 * 0.75).toInt() = 191, so the header is
                    // opaque when expanded and transparent when collapsed.
                    binding.topBackgroundView.background.alpha = (255 * progress).toInt()
                })
                binding.recordButton.setOnClickListener { findNavController().navigate(R.id.goldBeanRecordFragment) }
                binding.exchangeButton.setOnClickListener { onExchangeClick() }

                binding.setupPager(adapter)
                binding.lifecycleOwner = viewLifecycleOwner
            }.root
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            collectGoldBeanBalance(viewModel = viewModel, binding = binding)
        }
    }


    private fun onExchangeClick() {
        findNavController().navigate(R.id.goldBeanExchangeFragment)
    }

    private fun FragmentGoldBeanBinding.setupPager(adapter: PagerStateAdapter) {
        viewPager.adapter = adapter
        // Keeps two pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 2
        // Must come after the adapter is set, since TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.tabItems[position].cateTwoName
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here, and clearing the adapter below, lets the reused binding be attached
        // again by setupPager without stacking a second mediator.
        tabLayoutMediator?.detach()
        binding?.viewPager?.adapter = null
    }


}
