/*
 * Shows paged AlibabaOrder items. onBindViewHolder hands each loaded order to the layout's binding
 * variable and routes the row's action button to submitList. Here submitList is a callback
 * property the owner assigns, not a way of feeding data in; pages arrive through the paging
 * adapter itself. DiffCallback keys identity on orderSn.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemMyOrderGoodsBinding
import com.galtario.ylb.model.AlibabaOrder

/**
 * Paged order list, one item_my_order_goods row per order.
 */
class AlibabaOrderInfoAdapter(val context: Context? = null) :
    PagingDataAdapter<AlibabaOrder, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Called with the order whose action button was tapped.
     */
    var submitList: (AlibabaOrder) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMyOrderGoodsBinding>(
            LayoutInflater.from(parent.context), R.layout.item_my_order_goods,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this ViewHolder; there are no
        // other view types.
        holder as ViewHolder
        // A placeholder row (null item) is left as it is.
        val item = getItem(position) ?: return
        holder.binding.setOrder(item)
        // The listener closes over this bind's order. The default submitList is an empty lambda,
        // so taps before the owner assigns one do nothing.
        holder.binding.actionButton.setOnClickListener { submitList(item) }
    }

    class DiffCallback : DiffUtil.ItemCallback<AlibabaOrder>() {
        /**
         * Two orders with the same orderSn count as the same row, even if their other fields
         * differ.
         */
        override fun areItemsTheSame(oldItem: AlibabaOrder, newItem: AlibabaOrder): Boolean =
            oldItem.orderSn == newItem.orderSn

        /**
         * Reached only for matching orderSn; a false result rebinds the row with the new order.
         */
        override fun areContentsTheSame(oldItem: AlibabaOrder, newItem: AlibabaOrder): Boolean =
            oldItem == newItem
    }

    class ViewHolder(val binding: ItemMyOrderGoodsBinding) : RecyclerView.ViewHolder(binding.root)
}
