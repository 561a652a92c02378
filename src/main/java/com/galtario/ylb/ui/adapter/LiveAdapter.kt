/*
 * Binds paged TikTokLive entries into inflated ItemTiktokLiveBinding rows, relying on the shared
 * diffCallback to tell items apart. onBindViewHolder fills each row from the item at its position:
 * formatted fans count, live badge, up to three category labels, a product strip and an action
 * button that is enabled only while live. Only the action button forwards the bound item to
 * onItemClick.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.databinding.ItemTiktokLiveBinding
import com.galtario.ylb.databinding.ItemTiktokLiveProductBinding
import com.galtario.ylb.model.TikTokLive
import format.CountFormatter

class LiveAdapter :
    PagingDataAdapter<TikTokLive, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Assigned by the host; while it is null, action button clicks do nothing.
     */
    var onItemClick: ((TikTokLive) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // getItem yields null for a paging placeholder, and then nothing in the row is rebound.
        getItem(position)?.let { live ->

            viewHolder.binding.live = live
            viewHolder.binding.apply {
                fansText.text = CountFormatter().format(live.fansNumber)
                liveBadge.isVisible = live.isLive
                // Each label shows the category at its own index, and a missing or empty one is
                // GONE; for categories ["A", ""] only the first label is visible.
                arrayOf(categoryText1, categoryText2, categoryText3).forEachIndexed { index, it ->
                    val category = live.categories.getOrNull(index)
                    if (category.isNullOrEmpty()) {
                        it.visibility = View.GONE
                        return@forEachIndexed
                    }
                    it.visibility = View.VISIBLE
                    it.text = category
                }
                liveRoomRecommendProducts.isVisible = live.products.isNotEmpty()
                // Children are paired with products by index, and children past the last product
                // become INVISIBLE rather than GONE, so with two products and three children the
                // third keeps its space. Children without a product binding are skipped.
                liveRoomRecommendProducts.children.forEachIndexed { index, view ->
                    DataBindingUtil.findBinding<ItemTiktokLiveProductBinding>(view)?.let {
                        val product = live.products.getOrNull(index)
                        if (product != null) {
                            it.product = product
                            it.root.isVisible = true
                        } else {
                            it.root.isInvisible = true
                        }
                    }
                }
                // Runs after the strip's visibility has been set, so the divider appears exactly
                // when the strip does.
                productsDivider.visibility = liveRoomRecommendProducts.visibility

                actionButton.apply {
                    isEnabled = live.isLive
                    // The listener is replaced on every bind, so a recycled holder reports the
                    // live it currently shows.
                    setOnClickListener {
                        onItemClick?.invoke(live)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTiktokLiveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemTiktokLiveBinding) :
        RecyclerView.ViewHolder(binding.root)
}
