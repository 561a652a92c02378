/*
 * Binds each GoldBeanUser into an item_game_user_icon row, finding its views by id rather than
 * through data binding. Friends are diffed by userCode.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galtario.ylb.R
import com.galtario.ylb.model.GoldBeanUser

/**
 * The row of friend avatars on the plant page; a tap hands the friend to [iconClickListener].
 */
class PlantGbnUserIconAdapter : ListAdapter<GoldBeanUser, PlantGbnUserIconAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The listener's return value is ignored, so a listener of any result type is accepted.
     */
    var iconClickListener: ((GoldBeanUser) -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_game_user_icon, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItem(position)
        // Coil loads the avatar into this view, and rebinding the row to another friend starts a
        // new request for that friend's avatar.
        holder.iconImage.load(user.avatar)
        holder.nameText.text = user.nickname
        holder.itemView.setOnClickListener { iconClickListener?.invoke(user) }
    }

    /**
     * Looks both views up once per holder, so each bind only sets the image and the text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconImage: ImageView = view.findViewById(R.id.iconImage)
        val nameText: TextView = view.findViewById(R.id.nameText)
    }

    class DiffCallback : DiffUtil.ItemCallback<GoldBeanUser>() {
        /**
         * The same userCode means the same friend; a changed avatar or nickname then redraws the
         * row through equals.
         */
        override fun areItemsTheSame(oldItem: GoldBeanUser, newItem: GoldBeanUser): Boolean =
            oldItem.userCode == newItem.userCode

        override fun areContentsTheSame(oldItem: GoldBeanUser, newItem: GoldBeanUser): Boolean =
            oldItem == newItem
    }
}
