/*
 * Binds paged ReceiveLog entries into item_game_water_receive. One text joins the taker's nickname
 * and water amount, and the other shows the time as given. Entries are matched by id across page
 * loads.
 */
package com.galtario.ylb.ui.adapter.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemGameWaterReceiveBinding
import com.galtario.ylb.model.ReceiveLog

/**
 * Pages of the water receive log: who took how much water, and when.
 */
class ReceiveRecordAdapter :
    PagingDataAdapter<ReceiveLog, ReceiveRecordAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate<ItemGameWaterReceiveBinding>(LayoutInflater.from(parent.context), R.layout.item_game_water_receive, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null while a placeholder is shown.
        val log = getItem(position) ?: return
        // Joined with one space: nickname abc and water 5 give "abc 5".
        holder.binding.contentText.text = log.nickname + " " + log.waterNum
        holder.binding.timeText.text = log.createdAt
    }

    class ViewHolder(val binding: ItemGameWaterReceiveBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<ReceiveLog>() {
        /**
         * The id decides identity, and equals decides whether a row must be rebound.
         */
        override fun areItemsTheSame(oldItem: ReceiveLog, newItem: ReceiveLog): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ReceiveLog, newItem: ReceiveLog): Boolean = oldItem == newItem
    }
}
