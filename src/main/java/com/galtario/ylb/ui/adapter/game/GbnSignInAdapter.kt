/*
 * Binds sign-in days from a submitted list of Gain, showing the day number and gold reward and
 * marking signed days through the row's selected state. Diffing is done by GainDiffCallback, which
 * the small pop-up adapter also uses.
 */
package com.galtario.ylb.ui.adapter.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemGbnSignInBinding
import com.galtario.ylb.model.Gain

/**
 * Days of the sign-in calendar; a signed day is shown selected. A tap hands the day to
 * [itemCallback].
 */
class GbnSignInAdapter : ListAdapter<Gain, GbnSignInAdapter.ViewHolder>(GainDiffCallback()) {

    var itemCallback: ((Gain) -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate<ItemGbnSignInBinding>(LayoutInflater.from(parent.context), R.layout.item_gbn_sign_in, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gain = getItem(position)
        holder.binding.dayText.text = gain.day.toString()
        holder.binding.rewardText.text = gain.goldNumber
        // Only an isSign of 1 selects the row; 0 or any other value leaves it unselected. The flag
        // is reset on every bind, so recycled rows carry no stale selection.
        holder.itemView.isSelected = gain.isSign == 1
        holder.itemView.setOnClickListener { itemCallback?.invoke(gain) }
    }

    class ViewHolder(val binding: ItemGbnSignInBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Days are the same when their ids match.
 */
class GainDiffCallback : DiffUtil.ItemCallback<Gain>() {
    override fun areItemsTheSame(oldItem: Gain, newItem: Gain): Boolean = oldItem.id == newItem.id

    /**
     * When the days are equal by equals, no rebind is needed.
     */
    override fun areContentsTheSame(oldItem: Gain, newItem: Gain): Boolean = oldItem == newItem
}
