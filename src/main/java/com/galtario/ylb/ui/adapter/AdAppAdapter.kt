/*
 * Shows promoted apps in a ListAdapter. Rows are diffed by download URL, and each app's name is
 * written straight into the row's root view.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemHomeAdAppBinding
import com.galtario.ylb.model.AdvApk

/**
 * The promoted apps, one item_home_ad_app row per app. A tap hands the app to clickListener.
 */
class AdAppAdapter : ListAdapter<AdvApk, AdAppAdapter.ViewHolder>(DiffCallback()) {

    var clickListener: ((AdvApk) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemHomeAdAppBinding>(
            LayoutInflater.from(parent.context), R.layout.item_home_ad_app, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The root of item_home_ad_app must be a TextView, or the cast throws. Only the text is set;
     * the binding's variables are left untouched.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = getItem(position)
        (holder.itemView as TextView).text = app.name
        // The listener captures this row's app at bind time, and each rebind replaces it, so a
        // recycled row reports the app it now shows.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(app)
        }
    }

    class ViewHolder(val binding: ItemHomeAdAppBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<AdvApk>() {
        /**
         * Two apps with the same downloadUrl count as one row, so DiffUtil updates that row rather
         * than moving it.
         */
        override fun areItemsTheSame(oldItem: AdvApk, newItem: AdvApk): Boolean =
            oldItem.downloadUrl == newItem.downloadUrl

        override fun areContentsTheSame(oldItem: AdvApk, newItem: AdvApk): Boolean = oldItem == newItem
    }
}
