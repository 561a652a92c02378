/*
 * A plain RecyclerView adapter over the public items list. getItemCount reads its size and
 * onBindViewHolder reads items[position]. The owner must edit items and then call the matching
 * notify method before the next layout pass; otherwise a bind can read an index that no longer
 * exists.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemCheapGoodsBinding
import com.galtario.ylb.model.tiktok.GoodListChild

/**
 * The home waterfall of goods. The owner changes items itself and notifies the changed range.
 */
class GoodRecyclerViewAdapter : RecyclerView.Adapter<GoodRecyclerViewAdapter.ViewHolder>() {

    /**
     * Owned and mutated by the caller; the adapter does no diffing of its own.
     */
    val items: MutableList<GoodListChild> = mutableListOf()

    var onItemClick: ((GoodListChild) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCheapGoodsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cheap_goods, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Throws IndexOutOfBoundsException if items shrank without a matching notify.
        val item = items[position]
        // Set through the binding variable, so the layout's expressions fill the views on the next
        // binding pass.
        holder.binding.item = item
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemCheapGoodsBinding) : RecyclerView.ViewHolder(binding.root)
}
