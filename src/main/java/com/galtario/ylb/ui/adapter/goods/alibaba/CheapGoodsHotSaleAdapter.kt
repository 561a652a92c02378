/*
 * Shows CheapGoods items as hot-sale rows. ListAdapter diffs by id and equals, and each row is
 * inflated from item_cheap_goods_hot_sale. Binding only loads the cover image and attaches the tap
 * handler. Unlike the other adapters, nothing here sets item on the binding or writes any text.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemCheapGoodsHotSaleBinding
import com.galtario.ylb.model.alibaba.CheapGoods
import coil.ImageLoader
import coil.Coil
import coil.request.ImageRequest

class CheapGoodsHotSaleAdapter : ListAdapter<CheapGoods, RecyclerView.ViewHolder>(DiffCallback()) {

    var clickListener: ((CheapGoods) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ItemCheapGoodsHotSaleBinding>(
            LayoutInflater.from(parent.context), R.layout.item_cheap_goods_hot_sale,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = getItem(position)
        val img = holder.binding.img
        // A fresh request goes to Coil's singleton loader on every bind and fills img
        // asynchronously, after onBindViewHolder has returned.
        val imageLoader: ImageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
        request.data(item.cover)
        request.target(img)
        imageLoader.enqueue(request.build())
        // The listener is reattached on each bind so the lambda holds this position's item; a null
        // clickListener makes taps no-ops.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    /**
     * The id decides identity, and equals decides whether a matched row is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<CheapGoods>() {
        override fun areItemsTheSame(oldItem: CheapGoods, newItem: CheapGoods): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CheapGoods, newItem: CheapGoods): Boolean {
            return oldItem == newItem
        }

    }

    class ViewHolder(val binding: ItemCheapGoodsHotSaleBinding) :
        RecyclerView.ViewHolder(binding.root)


}
