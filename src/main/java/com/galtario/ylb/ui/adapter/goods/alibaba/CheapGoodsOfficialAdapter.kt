/*
 * Shows a list of CheapGoods as image-only cells. The owner pushes whole lists with ListAdapter's
 * submitList, which diffs them on a background thread using DiffCallback: first by id, then by
 * equality. onBindViewHolder loads each cover and routes taps on the cell to clickListener.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemCheapGoodsOfficialBinding
import com.galtario.ylb.model.alibaba.CheapGoods
import coil.load

/**
 * List of the official cheap goods fed through submitList, one item_cheap_goods_official row each, showing its cover.
 */
class CheapGoodsOfficialAdapter(private val context: Context) :
    ListAdapter<CheapGoods, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Read at tap time, so it may be set or replaced after rows are bound; while it is null, taps
     * are ignored.
     */
    var clickListener: ((CheapGoods) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the constructor's context for inflation, not the parent's.
        val binding = DataBindingUtil.inflate<ItemCheapGoodsOfficialBinding>(
            LayoutInflater.from(context), R.layout.item_cheap_goods_official,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ListAdapter holds no placeholders, so item is always a real CheapGoods here, unlike in
        // the paging adapters.
        val item = getItem(position)
        // The cover loads asynchronously into img after bind returns.
        (holder as ViewHolder).binding.img.load(item.cover)
        // Replaced on each bind, so a recycled cell reports the item it currently shows.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CheapGoods>() {
        override fun areItemsTheSame(oldItem: CheapGoods, newItem: CheapGoods): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CheapGoods, newItem: CheapGoods): Boolean =
            oldItem == newItem
    }

    class ViewHolder(val binding: ItemCheapGoodsOfficialBinding) :
        RecyclerView.ViewHolder(binding.root)
}
