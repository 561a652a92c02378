package com.galtario.ylb.ui.adapter

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemExchangeGoloBeanBinding
import com.galtario.ylb.databinding.ItemExchangeGoloBeanInputBinding
import com.galtario.ylb.model.Exchange

/**
 * The gold to gold-bean exchange options, a fixed option per row and (itemType 1) a row where the
 * amount is typed. A tap on a row selects it and hands its position to [onSelect]; focusing the
 * typed row hands true to [onSelected]. The typed amount is kept in that row's goldBean; a typed
 * value that is no positive number calls [exchangeToast].
 */
class GoldBeanExchangeAdapter(
    private val onSelect: (Int) -> Unit,
    private val onSelected: (Boolean) -> Unit
) : ListAdapter<Exchange, GoldBeanExchangeAdapter.ViewHolder>(DiffCallback()) {

    var exchangeToast: (() -> Unit)? = null

    private var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).itemType == 1) R.layout.item_exchange_golo_bean_input else R.layout.item_exchange_golo_bean

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    @SuppressLint("NotifyDataSetChanged")
    private fun select(position: Int) {
        selectedPosition = position
        onSelect(position)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.root.isSelected = position == selectedPosition
        binding.root.setOnClickListener { select(holder.bindingAdapterPosition) }
        if (binding is ItemExchangeGoloBeanBinding) {
            binding.amountText.text = item.goldBean.toString()
            binding.priceText.text = item.goldCoin.toString()
        } else if (binding is ItemExchangeGoloBeanInputBinding) {
            binding.amountInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    selectedPosition = holder.bindingAdapterPosition
                    onSelected(true)
                }
            }
            // A rebound row drops the watcher of its previous binding first.
            holder.watcher?.let { binding.amountInput.removeTextChangedListener(it) }
            holder.watcher = binding.amountInput.doAfterTextChanged { text ->
                val amount = text?.toString()?.toFloatOrNull()
                if (amount != null && amount > 0) item.goldBean = amount else if (!text.isNullOrEmpty()) exchangeToast?.invoke()
            }
        }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }

    class DiffCallback : DiffUtil.ItemCallback<Exchange>() {
        override fun areItemsTheSame(oldItem: Exchange, newItem: Exchange): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: Exchange, newItem: Exchange): Boolean = oldItem == newItem
    }
}
