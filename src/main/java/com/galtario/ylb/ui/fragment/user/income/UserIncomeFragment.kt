/*
 * Builds a two-tab income screen. A ViewPager2 adapter creates one IncomeListFragment per page,
 * Gold at position 0 and Gbn at position 1. A TabLayoutMediator gives the tabs titles in the same
 * order. The mediator is attached on view creation and detached in onDestroyView, so the tab
 * layout stops tracking a pager whose view is gone.
 */
package com.galtario.ylb.ui.fragment.user.income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.galtario.ylb.databinding.FragmentUserIncomeBinding
import com.galtario.ylb.model.tiktok.MonetaryUnit
import com.galtario.ylb.ui.fragment.base.BaseFragment

class UserIncomeFragment: BaseFragment() {

    companion object

    /**
     * Kept as a field only so onDestroyView can detach it; it is replaced on each onCreateView.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentUserIncomeBinding.inflate(layoutInflater, container, false)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val adapter = PagerStateAdapter()
        binding.viewPager.adapter = adapter
        // 绑定 ViewPager2 和 TabLayout
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) { "金币" } else { "酬劳券" }
        }
        tabMediator?.attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator?.detach()
    }

    /**
     * Built on this fragment, so the pages are its child fragments and follow its lifecycle.
     */
    inner class PagerStateAdapter: FragmentStateAdapter(this@UserIncomeFragment) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 maps to Gbn, which with two pages is position 1. The tab
            // titles in the mediator must follow the same order.
            val unit = if (position == 0) {
                MonetaryUnit.Gold
            } else {
                MonetaryUnit.Gbn
            }
            return IncomeListFragment.newInstance(unit)
        }

    }

}
