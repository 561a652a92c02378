/*
 * Shows Goods in recommendation rows. Each holder is inflated once, and each bind sets the goods
 * on the binding and wires the whole row's click to onItemClick.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.databinding.ItemRecommendGoodsBinding
import com.galtario.ylb.model.Goods

class PageRecommendGoodsSaleAdapter :
    ListAdapter<Goods, RecyclerView.ViewHolder>(DiffCallBack()) {

    var onItemClick: ((Goods) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val goods = getItem(position)
        viewHolder.binding.apply {
            setGoods(goods)
            // The click listener is set again on every bind, so a recycled row reports its current
            // goods.
            viewHolder.itemView.setOnClickListener {
                onItemClick?.invoke(goods)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ItemRecommendGoodsBinding =
            ItemRecommendGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemRecommendGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Identity uses equality, so a goods whose fields changed counts as a new item; contents then
     * compare only id.
     */
    class DiffCallBack : DiffUtil.ItemCallback<Goods>() {
        override fun areItemsTheSame(old: Goods, new: Goods): Boolean = old == new

        override fun areContentsTheSame(old: Goods, new: Goods): Boolean =
            old.id == new.id
    }
}
