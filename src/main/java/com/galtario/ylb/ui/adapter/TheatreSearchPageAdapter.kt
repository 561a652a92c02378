/*
 * FragmentStateAdapter calls createFragment whenever a page is needed, so each call must build a
 * new fragment, as this one does.
 */
package com.galtario.ylb.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtario.ylb.ui.fragment.video.TheatreSearchListFragment

/**
 * 短剧分类页：每个分类一页 [TheatreSearchListFragment]，分类名放入参数 "theatre_type"，也作为标签标题。
 */
class TheatreSearchPageAdapter(
    fragment: Fragment,
    private val categories: List<String>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment =
        TheatreSearchListFragment().apply {
            arguments = bundleOf("theatre_type" to categories[position])
        }

    /**
     * The position must be a valid index into categories, as in createFragment.
     */
    fun getTitle(position: Int): String = categories[position]
}
