/*
 * Shows paged Income records through a PagingDataAdapter, whose getItem also prompts Paging to
 * load pages near that position. Rows are diffed by Income id.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemUserIncomeDetailBinding
import com.galtario.ylb.model.Income

/**
 * Rows of the income list: title, time and signed amount of each wallet change.
 */
class IncomeDetailAdapter : PagingDataAdapter<Income, IncomeDetailAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUserIncomeDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_user_income_detail, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Paging placeholders are null, and such rows are left unbound.
        getItem(position)?.let { item ->
            holder.binding.titleText.text = item.title
            holder.binding.timeText.text = item.createdAt
            // The amount is shown exactly as the record holds it, with no formatting or sign added
            // here.
            holder.binding.amountText.text = item.amount
        }
    }

    /**
     * Holds the binding so onBindViewHolder can set its views directly.
     */
    class ViewHolder(val binding: ItemUserIncomeDetailBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Income>() {
        /**
         * Records with the same id are the same row, so a refreshed page updates rows in place
         * instead of reinserting them.
         */
        override fun areItemsTheSame(oldItem: Income, newItem: Income): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Income, newItem: Income): Boolean = oldItem == newItem
    }
}
