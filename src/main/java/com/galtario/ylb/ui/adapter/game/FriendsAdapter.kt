/*
 * Lists GoldBeanUser entries through ListAdapter, which compares each submitted list with the last
 * one. Friends are matched by userCode, so a row keeps its place and rebinds only when the same
 * user's other fields change. Each row shows the avatar, nickname and code.
 */
package com.galtario.ylb.ui.adapter.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemGiveGoldBeanFriendsBinding
import com.galtario.ylb.model.GoldBeanUser

/**
 * Friends gold beans can be given to; a tap hands the friend to [itemCallback].
 */
class FriendsAdapter : ListAdapter<GoldBeanUser, FriendsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Its return value is ignored. It is read when the tap happens, so it can be set after
     * binding, and while it is null taps do nothing.
     */
    var itemCallback: ((GoldBeanUser) -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate<ItemGiveGoldBeanFriendsBinding>(LayoutInflater.from(parent.context), R.layout.item_give_gold_bean_friends, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItem(position)
        holder.binding.avatarImage.load(user.avatar)
        holder.binding.nameText.text = user.nickname
        holder.binding.codeText.text = user.userCode
        // The captured user is the one bound now, because the listener is replaced on every bind.
        holder.itemView.setOnClickListener { itemCallback?.invoke(user) }
    }

    class ViewHolder(val binding: ItemGiveGoldBeanFriendsBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<GoldBeanUser>() {
        override fun areItemsTheSame(oldItem: GoldBeanUser, newItem: GoldBeanUser): Boolean =
            oldItem.userCode == newItem.userCode

        override fun areContentsTheSame(oldItem: GoldBeanUser, newItem: GoldBeanUser): Boolean =
            oldItem == newItem
    }
}
