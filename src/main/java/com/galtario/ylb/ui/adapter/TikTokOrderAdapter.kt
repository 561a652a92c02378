/*
 * Binds paged TikTokOrder rows into item_tiktok_order. The PagingDataAdapter loads pages as the
 * list scrolls and compares old and new pages through the shared DiffCallback object. Every loaded
 * field is shown exactly as it arrives, with no formatting of the amount or the time.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemTiktokOrderBinding
import com.galtario.ylb.model.TikTokOrder

/**
 * Paged TikTok order rows: order id, status, goods image and name, paid amount and pay time.
 */
class TikTokOrderAdapter :
    PagingDataAdapter<TikTokOrder, TikTokOrderAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTiktokOrderBinding>(
            LayoutInflater.from(parent.context), R.layout.item_tiktok_order, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder positions are null while their page loads, and they return before anything
        // is set.
        val order = getItem(position) ?: return
        with(holder.binding) {
            orderSnText.text = order.orderId
            statusText.text = order.orderStatus.name
            goodsImage.load(order.productImg)
            titleText.text = order.productName
            priceText.text = order.totalPayAmount
            timeText.text = order.paySuccessTime
        }
    }

    class ViewHolder(val binding: ItemTiktokOrderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A stateless object, so one instance serves every adapter. Orders are matched by orderId and
     * rebound when equals reports any difference.
     */
    object DiffCallback : DiffUtil.ItemCallback<TikTokOrder>() {
        override fun areItemsTheSame(oldItem: TikTokOrder, newItem: TikTokOrder): Boolean =
            oldItem.orderId == newItem.orderId

        override fun areContentsTheSame(oldItem: TikTokOrder, newItem: TikTokOrder): Boolean =
            oldItem == newItem
    }
}
