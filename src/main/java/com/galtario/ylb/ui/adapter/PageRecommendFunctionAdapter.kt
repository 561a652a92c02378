/*
 * Lays out Activity entries as icon cells whose width is a fifth of the screen. onCreateViewHolder
 * inflates the cell, and onBindViewHolder sizes it and sets its picture and text. A tap passes the
 * item to onItemClick.
 */
package com.galtario.ylb.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.databinding.LayoutRecommendCardIconBinding
import com.galtario.ylb.model.Activity

class PageRecommendFunctionAdapter(val context: Context) :
    ListAdapter<Activity, RecyclerView.ViewHolder>(DiffCallBack()) {

    var onItemClick: ((Activity) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        // The screen width is read from the default display's metrics on every bind.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // On a 1080-pixel-wide screen each cell is 216 pixels wide, so five cells span one screen
        // width.
        val width = dm.widthPixels / 5
        // The width is set on the existing layout params, which come from the inflate call that
        // was given the parent.
        viewHolder.itemView.layoutParams.width = width
        val pictureRes = item.picture
        viewHolder.binding.apply {
            picture = pictureRes
            text = item.text
            root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutRecommendCardIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: LayoutRecommendCardIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Identity uses full equality, while contents compare only text. An item whose text changed is
     * already unequal, so it is treated as a different item.
     */
    class DiffCallBack : DiffUtil.ItemCallback<Activity>() {
        override fun areItemsTheSame(old: Activity, new: Activity): Boolean =
            old == new

        override fun areContentsTheSame(old: Activity, new: Activity): Boolean =
            old.text == new.text
    }
}
