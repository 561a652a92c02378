/*
 * Shows CheapGoods items from a plain list. ListAdapter diffs by id and equals, and each row is
 * inflated from item_cheap_goods_essential_snacks. Binding loads the cover into img with Coil and
 * writes the price followed by 元. Taps go to clickListener.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemCheapGoodsEssentialSnacksBinding
import com.galtario.ylb.model.alibaba.CheapGoods
import coil.ImageLoader
import coil.Coil
import coil.request.ImageRequest

class CheapGoodsEssentialSnacksAdapter :
    ListAdapter<CheapGoods, RecyclerView.ViewHolder>(DiffCallback()) {

    var clickListener: ((CheapGoods) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ItemCheapGoodsEssentialSnacksBinding>(
            LayoutInflater.from(parent.context), R.layout.item_cheap_goods_essential_snacks,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = getItem(position)
        val img = holder.binding.img
        // Each bind enqueues a new request on Coil's singleton loader with img as the target, so
        // the image arrives asynchronously after binding returns.
        val imageLoader: ImageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
        request.data(item.cover)
        request.target(img)
        imageLoader.enqueue(request.build())

        // A price of 9.9 reads "9.9元"; the value is shown as it stands, without the size spans
        // used by the other adapters.
        holder.binding.price.text = "${item.price}元"

        // The lambda captures this bind's item; while clickListener is null, taps do nothing.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    /**
     * Rows match by id; equals decides whether a matched row is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<CheapGoods>() {
        override fun areItemsTheSame(oldItem: CheapGoods, newItem: CheapGoods): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CheapGoods, newItem: CheapGoods): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemCheapGoodsEssentialSnacksBinding) :
        RecyclerView.ViewHolder(binding.root)

}
