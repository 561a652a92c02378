/*
 * Binds paged WithdrawRecordUiState rows, setting the amount, time and status on the views exactly
 * as they arrive, with no formatting here. The PagingDataAdapter matches rows by record id across
 * refreshes, so a changed status rebinds the same row instead of replacing it.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemWithdrawRecordBinding
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordUiState

/**
 * Rows of the withdraw record list: amount, time and status of each withdrawal. A tap hands the
 * record to [onItemClick].
 */
class WithdrawRecordAdapter : PagingDataAdapter<WithdrawRecordUiState, WithdrawRecordAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Its return value is ignored. The listener is read when the tap happens, so it may be set
     * after binding.
     */
    var onItemClick: ((WithdrawRecordUiState) -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemWithdrawRecordBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_withdraw_record, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Paging placeholders are null, and such rows are left unbound.
        getItem(position)?.let { item ->
            holder.binding.amountText.text = item.coinAmount
            holder.binding.timeText.text = item.createdAt
            holder.binding.statusText.text = item.statusText
            // Set on each bind, so a recycled row reports the record it now shows.
            holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

    class ViewHolder(val binding: ItemWithdrawRecordBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<WithdrawRecordUiState>() {
        /**
         * The same id means the same record; equals decides whether the row must be redrawn.
         */
        override fun areItemsTheSame(oldItem: WithdrawRecordUiState, newItem: WithdrawRecordUiState): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: WithdrawRecordUiState, newItem: WithdrawRecordUiState): Boolean = oldItem == newItem
    }
}
