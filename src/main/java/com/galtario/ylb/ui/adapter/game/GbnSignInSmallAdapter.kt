/*
 * Uses the same Gain binding as the full sign-in calendar, with the small cell layout: day number,
 * gold reward, and selection when isSign is 1. Diffing reuses GainDiffCallback.
 */
package com.galtario.ylb.ui.adapter.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemGbnSignInSmallBinding
import com.galtario.ylb.model.Gain

/**
 * The small sign-in day cells of the sign-in pop-up; a tap hands the day to [itemListener].
 */
class GbnSignInSmallAdapter : ListAdapter<Gain, GbnSignInSmallAdapter.ViewHolder>(GainDiffCallback()) {

    var itemListener: ((Gain) -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate<ItemGbnSignInSmallBinding>(LayoutInflater.from(parent.context), R.layout.item_gbn_sign_in_small, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gain = getItem(position)
        holder.binding.dayText.text = gain.day.toString()
        holder.binding.rewardText.text = gain.goldNumber
        // Assigned on every bind, so a recycled cell drops any selection from a previous day.
        holder.itemView.isSelected = gain.isSign == 1
        // The return value is ignored, and the listener is invoked with the day bound at this
        // moment.
        holder.itemView.setOnClickListener { itemListener?.invoke(gain) }
    }

    class ViewHolder(val binding: ItemGbnSignInSmallBinding) : RecyclerView.ViewHolder(binding.root)
}
