/*
 * Shows each buddy's avatar, name, water count and a countdown, and enables the action button once
 * the countdown is over. The countdown text is worked out only when a row is bound, so the owner
 * must notify changes for it to move.
 */
package com.galtario.ylb.ui.adapter.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemGameFriendsWaterBinding
import com.galtario.ylb.model.Buddies

/**
 * Buddies whose water can be taken. [items] is changed in place by its owner, who sends the change
 * notifications; a buddy's button is enabled once its countdown has reached 0.
 */
class BuddiesAdapter : RecyclerView.Adapter<BuddiesAdapter.ViewHolder>() {

    val items: MutableList<Buddies> = ArrayList()
    var listener: ((Buddies) -> Any?)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate<ItemGameFriendsWaterBinding>(LayoutInflater.from(parent.context), R.layout.item_game_friends_water, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val buddies = items[position]
        holder.binding.avatarImage.load(buddies.avatar)
        holder.binding.nameText.text = buddies.nickname
        holder.binding.waterText.text = buddies.waterNum.toString()
        val remain = buddies.remainSecond
        holder.binding.countdownText.text =
            if (remain > 0) String.format("%02d:%02d:%02d", remain / 3600, remain / 60 % 60, remain % 60) else ""
        // A disabled button receives no clicks, so listener fires only for buddies whose time is
        // up.
        holder.binding.actionButton.isEnabled = remain <= 0
        holder.binding.actionButton.setOnClickListener { listener?.invoke(buddies) }
    }

    class ViewHolder(val binding: ItemGameFriendsWaterBinding) : RecyclerView.ViewHolder(binding.root)
}
