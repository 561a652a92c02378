/*
 * Binds Goods into coin-exchange rows. The gbnPrice string is styled so that the digits before a
 * decimal point stay full size and the fraction is drawn smaller. A row tap hands the goods to
 * onItemClick.
 */
package com.galtario.ylb.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.databinding.ItemRecommendCoinExchangeGoodsBinding
import com.galtario.ylb.model.Goods

class PageRecommendGoldBeanGoodsAdapter(val context: Context) :
    ListAdapter<Goods, RecyclerView.ViewHolder>(DiffCallBack()) {

    var onItemClick: ((Goods) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val goods = getItem(position)
        viewHolder.binding.apply {
            setGoods(goods)
            // gbnPrice is used as text here and is never parsed as a number.
            val gbnPrice = goods.gbnPrice
            val priceString = SpannableString(gbnPrice)
            // The first '.' splits the price: for "12.50" the index is 2, so "12" is drawn at 1x
            // and ".50" at 0.6x of the text size.
            if (gbnPrice.contains('.')) {
                priceString.setSpan(
                    RelativeSizeSpan(1f), 0, gbnPrice.indexOf('.'),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                priceString.setSpan(
                    RelativeSizeSpan(0.6f), gbnPrice.indexOf('.'),
                    gbnPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // A price without a dot, such as "30", gets a single full-size span.
                priceString.setSpan(
                    RelativeSizeSpan(1f), 0, gbnPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            priceText.text = priceString
            // The listener is set on each bind, so a reused row reports the goods it currently
            // shows.
            viewHolder.itemView.setOnClickListener {
                onItemClick?.invoke(goods)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ItemRecommendCoinExchangeGoodsBinding =
            ItemRecommendCoinExchangeGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemRecommendCoinExchangeGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Identity is full equality and contents compare id. Two items judged the same are already
     * equal, so the id check only confirms it.
     */
    class DiffCallBack : DiffUtil.ItemCallback<Goods>() {
        override fun areItemsTheSame(old: Goods, new: Goods): Boolean = old == new

        override fun areContentsTheSame(old: Goods, new: Goods): Boolean =
            old.id == new.id
    }
}
