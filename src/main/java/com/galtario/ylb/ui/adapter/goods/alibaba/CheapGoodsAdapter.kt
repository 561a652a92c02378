/*
 * Shows paged cheap goods. PagingDataAdapter diffs by id and equals, and onCreateViewHolder
 * inflates item_cheap_goods. onBindViewHolder sets the item on the binding, then writes a styled
 * price into priceView. The price is the currency symbol followed by item.price, with the symbol
 * and any decimal part shrunk to 0.6. Taps are passed to clickListener, which is read at tap time.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemCheapGoodsBinding
import com.galtario.ylb.model.tiktok.GoodListChild

class CheapGoodsAdapter :
    PagingDataAdapter<GoodListChild, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Its length sets how many leading characters get the small size, so the styling stays aligned
     * if the symbol changes.
     */
    private val currencySymbol = "¥"

    var clickListener: ((GoodListChild) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemCheapGoodsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cheap_goods, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // A null placeholder item skips binding and leaves the recycled row as it was.
        getItem(position)?.let { item ->
            holder.binding.item = item

            // 价格: 货币符号缩小, 小数部分缩小
            val priceSpannable =
                SpannableString("$currencySymbol${item.price}").apply {
                    // For a price of 12.5 the text is "¥12.5", so this span covers only "¥".
                    setSpan(
                        RelativeSizeSpan(0.6f), 0, currencySymbol.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The symbol holds no dot, so this test really checks item.price; for "¥12.5"
                    // the full-size span runs from 0 to 3 and the small one covers ".5".
                    if (this.contains('.')) {
                        //小数点前的文字保持原始大小
                        setSpan(
                            RelativeSizeSpan(1f),
                            this.indexOf(currencySymbol), indexOf('.'),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // 小数点后的文字缩小
                        setSpan(
                            RelativeSizeSpan(0.6f),
                            indexOf('.'), this.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // With no dot, as in "¥12", the digits stay full size; the symbol stays at
                        // 0.6 because a 1f span does not change size.
                        setSpan(
                            RelativeSizeSpan(1f),
                            this.indexOf(currencySymbol), this.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                }
            holder.binding.priceView.text = priceSpannable


            // The listener is reattached on each bind, so it captures the current item and not the
            // one the holder showed before.
            holder.itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<GoodListChild>() {
        override fun areItemsTheSame(oldItem: GoodListChild, newItem: GoodListChild): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GoodListChild, newItem: GoodListChild): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(
        val binding: ItemCheapGoodsBinding,
    ) :
        RecyclerView.ViewHolder(
            binding.root
        )

}
