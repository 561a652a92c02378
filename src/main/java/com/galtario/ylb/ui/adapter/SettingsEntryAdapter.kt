/*
 * Displays a caller-supplied ArrayList of SettingsEntry through data binding and sizes each row to
 * the entry's own height in dp. The adapter keeps the caller's list object itself, so update also
 * writes into the caller's list. Any other change to that list needs a matching notify call.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemSettingsEntryBinding
import app.settings.SettingsEntry

/**
 * Rows of a settings list. A click hands the row's entry to [itemClickListener]; [update] replaces
 * the row with the given id by what the function returns for it.
 */
class SettingsEntryAdapter(private val entries: ArrayList<SettingsEntry>) :
    RecyclerView.Adapter<SettingsEntryAdapter.ViewHolder>() {

    var itemClickListener: ((SettingsEntry) -> Any?)? = null

    /**
     * Only the first entry with a matching id is replaced, and an unknown id changes nothing. A
     * result that is not a SettingsEntry throws ClassCastException before the list is touched.
     */
    fun update(id: Int, transform: (SettingsEntry) -> Any?) {
        val index = entries.indexOfFirst { it.id == id }
        if (index < 0) return
        entries[index] = transform(entries[index]) as SettingsEntry
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSettingsEntryBinding>(
            LayoutInflater.from(parent.context), R.layout.item_settings_entry,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = entries[position]
        holder.binding.setEntry(entry)
        holder.binding.executePendingBindings()
        // Converts dp to pixels and truncates the result: 50 dp at density 2.75 gives 137.5, which
        // is stored as 137 px.
        holder.itemView.layoutParams.height =
            (entry.heightDp * holder.itemView.resources.displayMetrics.density).toInt()
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(entry)
        }
    }

    class ViewHolder(val binding: ItemSettingsEntryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
