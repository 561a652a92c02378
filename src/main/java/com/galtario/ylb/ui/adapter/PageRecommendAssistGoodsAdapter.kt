/*
 * Shows a list of AssistGoods, one inflated row binding per holder, and reports the tapped row's
 * goods through onItemClick.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.databinding.ItemRecommendAssistGoodsBinding
import com.galtario.ylb.model.alibaba.AssistGoods

class PageRecommendAssistGoodsAdapter :
    ListAdapter<AssistGoods, RecyclerView.ViewHolder>(DiffCallBack()) {
    var onItemClick: ((AssistGoods) -> Unit)? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AssistGoodsViewHolder.
        val viewHolder = holder as AssistGoodsViewHolder
        val goods = getItem(position)
        viewHolder.binding.setAssistGoods(goods)
        // The whole row is clickable, and the listener is rebound so it captures the goods for
        // this position.
        viewHolder.itemView.setOnClickListener {
            onItemClick?.invoke(goods)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ItemRecommendAssistGoodsBinding =
            ItemRecommendAssistGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AssistGoodsViewHolder(binding)
    }

    class AssistGoodsViewHolder(val binding: ItemRecommendAssistGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks use full equality, so any changed goods shows up as a removal plus an insertion
     * instead of an in-place update.
     */
    class DiffCallBack : DiffUtil.ItemCallback<AssistGoods>() {
        override fun areItemsTheSame(old: AssistGoods, new: AssistGoods): Boolean = old == new

        override fun areContentsTheSame(old: AssistGoods, new: AssistGoods): Boolean = old == new
    }
}
