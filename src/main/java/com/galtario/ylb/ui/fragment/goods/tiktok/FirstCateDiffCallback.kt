/*
 * Lets DiffUtil compare two lists of first-level category ids. Items are the same entry when their
 * value fields match, and their contents match when the two objects are equal. The sizes come
 * straight from the two lists.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import androidx.recyclerview.widget.DiffUtil
import com.galtario.ylb.model.tiktok.FirstCateId

class FirstCateDiffCallback(
    private val oldList: List<FirstCateId>,
    private val newList: List<FirstCateId>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Categories are matched by their id value.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].value == newList[newItemPosition].value

    /**
     * Uses FirstCateId's equals, so any difference it sees besides value makes DiffUtil rebind
     * that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
