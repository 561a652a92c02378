/*
 * Binds paged AssistGoods rows, setting each title and attaching two AssistClickListener objects
 * built from this adapter and the item: one for the row and one for its assist button. A tap on
 * the button is consumed by the button, so it does not also count as a row tap. Rows are matched
 * by id across page loads.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemAssistGoodsBinding
import com.galtario.ylb.model.alibaba.AssistGoods
import ui.listener.AssistClickListener

/**
 * Paged assist goods, one item_assist_goods row each (title and assist button). A tap on the row goes to
 * itemClickListener, one on its button to clickListener.
 */
class AlibabaGoodsAssistAdapter :
    PagingDataAdapter<AssistGoods, AlibabaGoodsAssistAdapter.ViewHolder>(DiffCallback) {

    var clickListener: ((AssistGoods) -> Unit)? = null

    var itemClickListener: ((AssistGoods) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAssistGoodsBinding>(
            LayoutInflater.from(parent.context), R.layout.item_assist_goods, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholders are null and are skipped.
        val item = getItem(position) ?: return
        val root = holder.binding.root
        root.findViewById<TextView>(R.id.titleText).text = item.title
        // The row passes 0 and the button passes 1. New listener objects are made on each bind, so
        // each one holds the item bound at that time.
        root.setOnClickListener(AssistClickListener(this, item, 0))
        root.findViewById<View>(R.id.btnAssist).setOnClickListener(AssistClickListener(this, item, 1))
    }

    class ViewHolder(val binding: ItemAssistGoodsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A stateless object shared by every adapter; equals decides whether a row is rebound.
     */
    object DiffCallback : DiffUtil.ItemCallback<AssistGoods>() {
        override fun areItemsTheSame(oldItem: AssistGoods, newItem: AssistGoods): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AssistGoods, newItem: AssistGoods): Boolean =
            oldItem == newItem
    }
}
