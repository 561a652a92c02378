/*
 * Shows paged TikTokProduct cells. onBindViewHolder fills cover, title and price for each loaded
 * item and forwards taps on the cell to onItemClick. Placeholders are skipped. DiffCallback keys
 * identity on productId and compares contents with equals.
 */
package com.galtario.ylb.ui.adapter.goods.tiktok

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemAllGoodTiktokBinding
import com.galtario.ylb.model.TikTokProduct

/**
 * Paged TikTok goods cells; a tap on a loaded cell goes to onItemClick.
 */
class TiktokGoodAdapter :
    PagingDataAdapter<TikTokProduct, TiktokGoodAdapter.ViewHolder>(DiffCallback) {

    /**
     * Read at tap time; while it is null, taps do nothing, and it may be assigned after cells are
     * bound.
     */
    var onItemClick: ((TikTokProduct) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAllGoodTiktokBinding>(
            LayoutInflater.from(parent.context), R.layout.item_all_good_tiktok, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is a placeholder for a page still loading, and it leaves the recycled cell's
        // previous content in place.
        val item = getItem(position) ?: return
        // The cover loads asynchronously, after bind returns.
        holder.binding.cover.load(item.cover)
        holder.binding.title.text = item.title
        holder.binding.price.text = item.price
        // The listener captures this bind's item, and rebinding replaces it.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }

    class ViewHolder(val binding: ItemAllGoodTiktokBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<TikTokProduct>() {
        /**
         * Cells with the same productId count as the same item, even if other fields changed.
         */
        override fun areItemsTheSame(oldItem: TikTokProduct, newItem: TikTokProduct): Boolean =
            oldItem.productId == newItem.productId

        /**
         * A false result rebinds the cell with the new product.
         */
        override fun areContentsTheSame(oldItem: TikTokProduct, newItem: TikTokProduct): Boolean =
            oldItem == newItem
    }
}
