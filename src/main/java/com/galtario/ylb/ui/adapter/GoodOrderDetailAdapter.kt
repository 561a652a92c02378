/*
 * Lists the chosen specs with one shared name, price unit and count. The price field is picked by
 * priceType on every bind, and appTopNum rewrites the count for all rows at once.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemOrderGoodsBinding
import com.galtario.ylb.model.alibaba.SpecItem
import com.galtario.ylb.model.tiktok.MonetaryUnit

/**
 * The specs being ordered, one item_order_goods row each, with the goods name, the price in the
 * goods' price type and the order count. appNumCall receives count changes; appTopNum sets the
 * count shown.
 */
class GoodOrderDetailAdapter(
    private val changeCountBtnDisable: Boolean,
    private var count: Int,
    private val goodsName: String,
    private val priceType: MonetaryUnit
) : ListAdapter<SpecItem, GoodOrderDetailAdapter.ViewHolder>(DiffCallback) {

    var appNumCall: ((Int) -> Unit)? = null

    /**
     * Sets the count and redraws every row, since each row shows the same count; appNumCall is not
     * called here.
     */
    fun appTopNum(num: Int) {
        count = num
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemOrderGoodsBinding>(
            LayoutInflater.from(parent.context), R.layout.item_order_goods, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title = goodsName
        holder.binding.specItem = item
        // The when covers all four MonetaryUnit constants, so a new constant stops this from
        // compiling until it is given a price field. Gbn, for example, shows gbnPrice.
        holder.binding.specPriceText.text = when (priceType) {
            MonetaryUnit.Gold -> item.goldPrice
            MonetaryUnit.Gbn -> item.gbnPrice
            MonetaryUnit.Rpk -> item.rpkPrice
            MonetaryUnit.Cny -> item.price
        }
        // Shown as x followed by the count; a count of 3 shows as x3.
        holder.binding.specNumText.text = "x$count"
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemOrderGoodsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared as an object because it keeps no state; specs are matched by specKey.
     */
    object DiffCallback : DiffUtil.ItemCallback<SpecItem>() {
        override fun areItemsTheSame(oldItem: SpecItem, newItem: SpecItem): Boolean =
            oldItem.specKey == newItem.specKey

        override fun areContentsTheSame(oldItem: SpecItem, newItem: SpecItem): Boolean =
            oldItem == newItem
    }
}
