package com.galtario.ylb.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemShopBinding
import com.galtario.ylb.model.Shop

/**
 * The shop rows: a tap opens the shop, a tap on its distance asks for navigation to it.
 */
class ShopAdapter : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {

    val items = mutableListOf<Shop>()

    var onItemClick: ((Shop) -> Unit)? = null

    var onOptionsClick: ((Shop) -> Unit)? = null

    /**
     * The list is copied, so later changes to the caller's list show only when it is submitted
     * again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Shop>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemShopBinding>(
            LayoutInflater.from(parent.context), R.layout.item_shop, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            setShop(item)
            executePendingBindings()
            root.setOnClickListener { onItemClick?.invoke(item) }
            distanceText.setOnClickListener { onOptionsClick?.invoke(item) }
        }
    }

    class ViewHolder(val binding: ItemShopBinding) : RecyclerView.ViewHolder(binding.root)
}
