package com.galtario.ylb.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtario.ylb.model.tiktok.Categories
import com.galtario.ylb.ui.fragment.home.HomeFragment
import com.galtario.ylb.ui.fragment.home.HomeOthersFragment
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment

/**
 * The home page's tabs, one a category: the first page is the recommend feed, each other page
 * lists the goods of its category (argument "categories").
 */
class HomePageAdapter(fragment: Fragment, categories: List<Categories>) : FragmentStateAdapter(fragment) {
    val items: MutableList<Categories> = categories.toMutableList()

    /** A copy of the tabs shown now. */
    val currentItems: List<Categories> get() = items.toList()

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment =
        if (position == HomeFragment.PAGE_START) {
            HomeRecommendFragment()
        } else {
            HomeOthersFragment().apply { arguments = bundleOf("categories" to items[position]) }
        }

    fun getPageTitle(position: Int): CharSequence = items[position].name
}
