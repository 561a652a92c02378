/*
 * Renders AppFunction entries as function cells and reports taps through onItemClick. The entry
 * whose title is R.string.string_my_band is still bound but made invisible, so it keeps its place
 * in the layout.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import extensions.onClick
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemFunctionBinding
import com.galtario.ylb.model.AppFunction

class PageUserFunctionAdapter : ListAdapter<AppFunction, RecyclerView.ViewHolder>(DiffCallBack()) {

    var onItemClick: ((AppFunction) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val function = getItem(position)
        // isInvisible keeps the cell's space, unlike GONE. Because it is assigned on every bind, a
        // recycled holder that once showed that entry becomes visible again for other entries.
        viewHolder.itemView.isInvisible = function.title == R.string.string_my_band
        viewHolder.binding.apply {
            setFunction(function)
            // The click is set through the project's onClick extension with the function captured
            // from this bind.
            viewHolder.itemView.onClick {
                onItemClick?.invoke(function)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemFunctionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemFunctionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Identity is full equality, while contents compare only title, the string resource id that
     * also drives visibility above.
     */
    class DiffCallBack : DiffUtil.ItemCallback<AppFunction>() {
        override fun areItemsTheSame(old: AppFunction, new: AppFunction): Boolean =
            old == new

        override fun areContentsTheSame(old: AppFunction, new: AppFunction): Boolean =
            old.title == new.title
    }
}
