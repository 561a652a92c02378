/*
 * Lists AssistPkRank ranking rows with a plain ListAdapter. Items are diffed by the file-private
 * diffCallback, and each row is inflated from item_goods_assist_ranking. Binding only hands the
 * item to the layout's data binding; the adapter sets no views and no click handlers itself.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemGoodsAssistRankingBinding
import com.galtario.ylb.model.alibaba.AssistPkRank

/**
 * One file-private instance serves every adapter; rows match by id and rebind when equals reports
 * a change.
 */
private val diffCallback = object : DiffUtil.ItemCallback<AssistPkRank>() {
    override fun areItemsTheSame(oldItem: AssistPkRank, newItem: AssistPkRank): Boolean {
        return oldItem.id == newItem.id
    }
    override fun areContentsTheSame(oldItem: AssistPkRank, newItem: AssistPkRank): Boolean {
        return oldItem == newItem
    }
}

class AlibabaUserRankingAdapter :
    ListAdapter<AssistPkRank, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
            .inflate<ItemGoodsAssistRankingBinding>(
                LayoutInflater.from(parent.context), R.layout.item_goods_assist_ranking,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        holder as ViewHolder
        // ListAdapter's item type here is non-null, so unlike the paged adapters no null check is
        // made.
        val item = getItem(position)
        holder.binding.item = item

    }

    class ViewHolder(val binding: ItemGoodsAssistRankingBinding) :
        RecyclerView.ViewHolder(binding.root)


}
