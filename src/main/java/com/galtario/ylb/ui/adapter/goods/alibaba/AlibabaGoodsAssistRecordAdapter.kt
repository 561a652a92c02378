/*
 * Turns a paged stream of AssistGoods into rows. onCreateViewHolder inflates each row through data
 * binding. onBindViewHolder writes the item's title into the row's titleText view. DiffCallback
 * lets the paging adapter tell a moved item from a changed one when a new page set arrives.
 */
package com.galtario.ylb.ui.adapter.goods.alibaba

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemGoodsAssistRecordBinding
import com.galtario.ylb.model.alibaba.AssistGoods

/**
 * Paged assist records, one item_goods_assist_record row each (the goods' title). onPopupMenuItemClick is
 * for the row's menu, which item_goods_assist_record does not hold yet.
 */
class AlibabaGoodsAssistRecordAdapter :
    PagingDataAdapter<AssistGoods, AlibabaGoodsAssistRecordAdapter.ViewHolder>(DiffCallback) {

    var onPopupMenuItemClick: ((AssistGoods) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemGoodsAssistRecordBinding>(
            LayoutInflater.from(parent.context), R.layout.item_goods_assist_record, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder whose page is still loading, so the title is set
        // to null and the TextView shows empty text.
        holder.binding.root.findViewById<TextView>(R.id.titleText).text = getItem(position)?.title
        // Applies pending binding expressions now, inside this bind, instead of on the next frame,
        // so the row is laid out with its final content.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemGoodsAssistRecordBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<AssistGoods>() {
        /**
         * Identity is the id alone: the same id with other fields changed counts as a change in
         * place, not a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: AssistGoods, newItem: AssistGoods): Boolean =
            oldItem.id == newItem.id

        /**
         * Consulted only after areItemsTheSame returned true; it relies on AssistGoods.equals, and
         * false here makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: AssistGoods, newItem: AssistGoods): Boolean =
            oldItem == newItem
    }
}
