/*
 * Shows ResolvedAppInfo entries through ListAdapter, which compares each submitted list with the
 * previous one and rebinds only the rows that were added, moved or changed. Rows are matched by
 * their component and redrawn when the whole entry differs by equals. A tap reports the bound
 * entry through the optional clickListener.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemAllChooseAppBinding
import com.galtario.ylb.model.ResolvedAppInfo

/**
 * Grid of apps to choose from, fed through submitList. Each cell shows the app's icon and name.
 */
class ResolvedAppAdapter : ListAdapter<ResolvedAppInfo, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Read when the tap happens, so it can be set or replaced after rows are bound; while it is
     * null, taps do nothing.
     */
    var clickListener: ((ResolvedAppInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAllChooseAppBinding>(
            LayoutInflater.from(parent.context), R.layout.item_all_choose_app,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        holder as ViewHolder
        val item = getItem(position)
        holder.binding.ivIcon.setImageDrawable(item.icon)
        holder.binding.tvName.text = item.appName
        // Set again on every bind, so a recycled row reports the entry it now shows.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ResolvedAppInfo>() {
        override fun areItemsTheSame(oldItem: ResolvedAppInfo, newItem: ResolvedAppInfo): Boolean {
            return oldItem.component == newItem.component
        }

        override fun areContentsTheSame(oldItem: ResolvedAppInfo, newItem: ResolvedAppInfo): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemAllChooseAppBinding) :
        RecyclerView.ViewHolder(binding.root)
}
