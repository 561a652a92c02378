/*
 * Binds paged GoodListChild goods into one of two card layouts chosen per position, using the
 * layout resource id itself as the view type. Both layouts are reached through findViewById, so
 * each must hold views with the ids image, title and price.
 */
package com.galtario.ylb.ui.adapter.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.model.tiktok.GoodListChild
import image.ImageBindingAdapter

/**
 * Pages of gold-bean goods; new goods (isNew 1) get the "new" card. A tap hands the goods to
 * [onItemClick].
 */
class GoldBeanGoodsAdapter : PagingDataAdapter<GoodListChild, GoldBeanGoodsAdapter.ViewHolder>(DiffCallback()) {

    var onItemClick: ((GoodListChild) -> Unit)? = null

    /**
     * A placeholder has no item, so it gets the normal card; any isNew value other than 1 gets the
     * normal card too.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.isNew == 1) R.layout.item_gold_bean_goods_new else R.layout.item_gold_bean_goods_normal

    /**
     * viewType is already a layout id from getItemViewType, so it is inflated as it is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val goods = getItem(position) ?: return
        ImageBindingAdapter.loadImage(holder.binding.root.findViewById(R.id.image), goods.cover)
        holder.binding.root.findViewById<TextView>(R.id.title).text = goods.title
        holder.binding.root.findViewById<TextView>(R.id.price).text = goods.gbnPrice
        holder.itemView.setOnClickListener { onItemClick?.invoke(goods) }
    }

    /**
     * Holds the generic binding type because two different layouts share this holder.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<GoodListChild>() {
        override fun areItemsTheSame(oldItem: GoodListChild, newItem: GoodListChild): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: GoodListChild, newItem: GoodListChild): Boolean = oldItem == newItem
    }
}
