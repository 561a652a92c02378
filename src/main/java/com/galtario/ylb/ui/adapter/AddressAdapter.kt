/*
 * Binds each Address into an item_address data-binding row. DiffUtil matches rows by id and
 * redraws a row when equals reports any difference.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemAddressBinding
import com.galtario.ylb.model.Address

/**
 * Rows of the address list. A tap hands the address to [clickHandler].
 */
class AddressAdapter : ListAdapter<Address, AddressAdapter.ViewHolder>(DiffCallback()) {

    var clickHandler: ((Address) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAddressBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_address, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = getItem(position)
        holder.binding.setAddress(address)
        // Runs the pending bindings now, so the row shows this address before it is measured
        // rather than on the next frame.
        holder.binding.executePendingBindings()
        // Each bind replaces the click listener, so a reused row hands over the address it now
        // shows.
        holder.binding.root.setOnClickListener { clickHandler?.invoke(address) }
    }

    class ViewHolder(val binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Address>() {
        /**
         * The same id means the same row; areContentsTheSame then uses equals to decide whether it
         * is redrawn.
         */
        override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean = oldItem == newItem
    }
}
