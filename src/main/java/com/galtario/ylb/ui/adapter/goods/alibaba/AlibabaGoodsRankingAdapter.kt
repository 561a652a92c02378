/*
 * Binds each loaded AssistGoods into a ranking row. onBindViewHolder picks the rank badge from the
 * adapter position, fills cover, title, seller name and price, and wires the three callbacks. The
 * callbacks are read only when an event fires, so the owner may set them after rows are bound.
 * DiffCallback matches items by id, so reloaded pages update per item.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load as loadImage
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemRankingGoodsBinding
import com.galtario.ylb.model.alibaba.AssistGoods

/**
 * Paged ranking of assist goods, one item_ranking_goods row each. The first three ranks show
 * their own layout, every other rank its number. A tap on the row goes to productClickListener,
 * on the tag to favoriteClickListener, a long press on the row to copyClickListener.
 */
class AlibabaGoodsRankingAdapter(private val context: Context) :
    PagingDataAdapter<AssistGoods, AlibabaGoodsRankingAdapter.ViewHolder>(DiffCallback) {

    var productClickListener: ((AssistGoods) -> Unit)? = null

    var favoriteClickListener: ((AssistGoods) -> Unit)? = null

    var copyClickListener: ((AssistGoods) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the constructor's context rather than the parent's, so rows take that
        // context's theme.
        val binding = DataBindingUtil.inflate<ItemRankingGoodsBinding>(
            LayoutInflater.from(context), R.layout.item_ranking_goods, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A placeholder returns before anything is touched, so a recycled view keeps its previous
        // contents and listeners until the real item binds.
        val item = getItem(position) ?: return
        val binding = holder.binding
        // Hands the item to the layout's binding variable, in addition to the direct view writes
        // below.
        binding.setAssist(item)
        // The rank comes from the adapter position, not from the item. Position 0 shows the
        // first-rank layout, 1 the second, 2 the third, and 3 and up the numbered layout, so
        // exactly one of the four is visible for any position. Inserting an item above changes the
        // rank shown.
        binding.firstRankLayout.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.secondRankLayout.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.thirdRankLayout.visibility = if (position == 2) View.VISIBLE else View.GONE
        binding.otherRankLayout.visibility = if (position > 2) View.VISIBLE else View.GONE
        // Display is one-based: position 3 shows "4".
        binding.rankText.text = (position + 1).toString()
        // Coil loads the cover asynchronously, after this bind returns.
        binding.goodsImage.loadImage(item.cover)
        binding.titleText.text = item.title
        binding.nameText.text = item.businessInfo.businessName
        binding.priceText.text = item.price
        // Each bind replaces the listeners with ones that capture this bind's item, so a recycled
        // row never reports an item it showed before.
        binding.root.setOnClickListener { productClickListener?.invoke(item) }
        binding.tagText.setOnClickListener { favoriteClickListener?.invoke(item) }
        binding.root.setOnLongClickListener {
            copyClickListener?.invoke(item)
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }
    }

    class ViewHolder(val binding: ItemRankingGoodsBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<AssistGoods>() {
        override fun areItemsTheSame(oldItem: AssistGoods, newItem: AssistGoods): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AssistGoods, newItem: AssistGoods): Boolean =
            oldItem == newItem
    }
}
