/*
 * Paged GoodListChild rows. onBindViewHolder writes each loaded item's title into the row's title
 * view and sets a tap listener that forwards the bound item to onItemClick. DiffCallback compares
 * by id and then by equals, so paging refreshes update rows in place rather than replacing them.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemGroupBuyingGoodsBinding
import com.galtario.ylb.model.tiktok.GoodListChild

/**
 * Paged goods list, one item_group_buying_goods row per goods.
 */
class CommonGoodsPagingAdapter :
    PagingDataAdapter<GoodListChild, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Called with the tapped row's goods; null makes taps do nothing.
     */
    var onItemClick: ((GoodListChild) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemGroupBuyingGoodsBinding>(
            LayoutInflater.from(parent.context), R.layout.item_group_buying_goods,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this ViewHolder.
        holder as ViewHolder
        // A placeholder row (null item) gets no click listener.
        val item = getItem(position) ?: return
        // Runs only for loaded items; after the early return, a recycled view keeps the title and
        // listener it last had.
        holder.binding.root.findViewById<TextView>(R.id.title).text = item.title
        // The listener captures this bind's item. onItemClick is read at tap time, so the owner
        // may assign it later.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<GoodListChild>() {
        /**
         * Items with the same id are treated as the same row.
         */
        override fun areItemsTheSame(oldItem: GoodListChild, newItem: GoodListChild): Boolean =
            oldItem.id == newItem.id

        /**
         * A false result here rebinds the row with the new item.
         */
        override fun areContentsTheSame(oldItem: GoodListChild, newItem: GoodListChild): Boolean =
            oldItem == newItem
    }

    class ViewHolder(val binding: ItemGroupBuyingGoodsBinding) : RecyclerView.ViewHolder(binding.root)
}
