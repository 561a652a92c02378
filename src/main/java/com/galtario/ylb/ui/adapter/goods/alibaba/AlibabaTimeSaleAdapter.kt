/*
 * Shows paged goods as time-sale rows. PagingDataAdapter diffs pages with DiffCallback,
 * onCreateViewHolder inflates item_time_sale through data binding, and onBindViewHolder fills each
 * row. Binding sets the item on the layout and rebuilds a row of service tags in serviceContainer.
 * It then formats the sale and original prices through the companion's formatPrice and strikes the
 * original through. Taps go to clickListener, which callers may set at any time because it is read
 * only when a row is tapped.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import amount.formatAmount
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemTimeSaleBinding
import com.galtario.ylb.model.tiktok.GoodListChild
import dimension.dp

class AlibabaTimeSaleAdapter(val context: Context) :
    PagingDataAdapter<GoodListChild, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Read at tap time, not at bind time, so assigning it after rows are shown still takes effect;
     * while it is null, taps do nothing.
     */
    var clickListener: ((GoodListChild) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTimeSaleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_time_sale, parent, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        holder as ViewHolder
        // PagingDataAdapter returns null for a placeholder position; then nothing is bound and the
        // recycled row keeps its earlier content.
        getItem(position)?.let { item ->
            holder.binding.item = item
            // Holders are reused, so the previous item's tags must be cleared first, or they would
            // pile up ahead of the new ones.
            holder.binding.serviceContainer.removeAllViews()
            item.service.forEachIndexed { index, serviceName ->
                val textView = TextView(context).apply {
                    text = serviceName
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            context.dp(7f),
                            context.dp(6f),
                            context.dp(7f),
                            context.dp(6f)
                        )
                    }
                    setPadding(
                        context.dp(8f),
                        context.dp(4f),
                        context.dp(8f),
                        context.dp(4f)
                    )
                    // 设置背景和文字颜色
                    when (index) {
                        // The first service tag gets btn_bg_1 and white text, and every later tag
                        // gets btn_bg_2 and textColor_4; for ["a","b","c"] only "a" looks
                        // different.
                        0 -> {
                            setBackgroundResource(R.drawable.btn_bg_1)
                            setTextColor(Color.WHITE)
                        }
                        else -> {
                            setBackgroundResource(R.drawable.btn_bg_2)
                            setTextColor(context.getColor(R.color.textColor_4))
                        }
                    }
                }

                holder.binding.serviceContainer.addView(textView)
            }

            // Both prices get the same size split, but only the original price gets the
            // strikethrough.
            holder.binding.priceView.text = formatPrice(formatAmount(item.goldPrice), false)
            holder.binding.originalPriceView.text = formatPrice(formatAmount(item.mGoldPrice), true)

            holder.binding.root.setOnClickListener {
                clickListener?.invoke(
                    item
                )
            }
        }

    }

    class ViewHolder(
        val binding: ItemTimeSaleBinding,
    ) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Rows count as the same item when ids match; content is compared with GoodListChild's equals,
     * so any difference it reports rebinds the row.
     */
    class DiffCallback : DiffUtil.ItemCallback<GoodListChild>() {

        override fun areItemsTheSame(
            oldItem: GoodListChild,
            newItem: GoodListChild
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: GoodListChild,
            newItem: GoodListChild
        ): Boolean {
            return oldItem == newItem
        }


    }

    /**
     * formatPrice keeps the leading part at full size and shrinks the tail to 0.6, optionally
     * striking through the whole text.
     */
    companion object {
        // 封装价格格式化方法
        fun formatPrice(price: String, isDeleteText: Boolean): SpannableString {
            val builder = SpannableString(price)
            // With a dot, the split falls at the first dot: "12.50" keeps "12" at full size and
            // shrinks ".50".
            if (price.contains('.')) {
                builder.setSpan(
                    RelativeSizeSpan(1.0f),
                    0,
                    price.indexOf('.'),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    RelativeSizeSpan(0.6f),
                    price.indexOf('.'),
                    price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


            } else {
                // Without a dot, the split falls at 万 if present, so "3万" keeps "3" full and
                // shrinks "万"; otherwise the index is the length, as in "120", and the shrunken
                // span covers no characters.
                val index =
                    if (price.indexOf("万") != -1) price.indexOf("万") else price.length

                builder.setSpan(
                    RelativeSizeSpan(1.0f),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    RelativeSizeSpan(0.6f),
                    index,
                    price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The strikethrough covers the whole string and is laid over the size spans.
            if (isDeleteText) {
                builder.setSpan(
                    StrikethroughSpan(),
                    0,
                    price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }


            return builder
        }
    }


}
