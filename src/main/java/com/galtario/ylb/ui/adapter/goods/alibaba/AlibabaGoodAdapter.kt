/*
 * Binds paged GoodListChild items into item_all_good_alibaba cells and sets only the title text,
 * which it finds by id in the inflated root. The PagingDataAdapter matches goods by id across page
 * loads and rebinds a cell when equals reports a change.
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
import com.galtario.ylb.databinding.ItemAllGoodAlibabaBinding
import com.galtario.ylb.model.tiktok.GoodListChild

/**
 * Paged goods grid, one item_all_good_alibaba cell per goods; a tap on a loaded cell goes to
 * onItemClick.
 */
class AlibabaGoodAdapter :
    PagingDataAdapter<GoodListChild, AlibabaGoodAdapter.ViewHolder>(DiffCallback) {

    var onItemClick: ((GoodListChild) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAllGoodAlibabaBinding>(
            LayoutInflater.from(parent.context), R.layout.item_all_good_alibaba, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder positions are null and return before anything is set.
        val item = getItem(position) ?: return
        holder.binding.root.findViewById<TextView>(R.id.title).text = item.title
        // The listener is read when the tap happens, so it may be assigned after binding; while it
        // is null, taps do nothing.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }

    class ViewHolder(val binding: ItemAllGoodAlibabaBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A stateless object, so one instance can serve every adapter.
     */
    object DiffCallback : DiffUtil.ItemCallback<GoodListChild>() {
        override fun areItemsTheSame(oldItem: GoodListChild, newItem: GoodListChild): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: GoodListChild, newItem: GoodListChild): Boolean =
            oldItem == newItem
    }
}
