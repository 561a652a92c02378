/*
 * Shows a row of avatars from a list of URL strings. submitList diffs the strings, with plain
 * string equality used for both identity and contents. onBindViewHolder builds a Coil ImageRequest
 * for each position and enqueues it on the shared image loader, with the icon view as its target.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemUserIconBinding

/**
 * Avatars of the users taking part, one round icon per avatar URL, fed through submitList.
 */
class GoodsAssistUserAdapter : ListAdapter<String, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemUserIconBinding>(
            LayoutInflater.from(parent.context), R.layout.item_user_icon,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val img = holder.binding.iconImage
        val request = ImageRequest.Builder(img.context)
        // The string itself is the request data, so Coil resolves it as a URI.
        request.data(getItem(position))
        request.target(img)
        // enqueue returns at once; the image reaches iconImage later, after the bind has finished.
        Coil.imageLoader(img.context).enqueue(request.build())
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A URL is its own identity, so two equal URLs at different positions look like the same
         * item to the differ.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    class ViewHolder(val binding: ItemUserIconBinding) : RecyclerView.ViewHolder(binding.root)
}
