package com.galtario.ylb.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemAddressCityBinding
import com.galtario.ylb.databinding.ItemAddressCityLetterBinding
import com.galtario.ylb.model.Cities
import com.galtario.ylb.model.City

/**
 * Rows of the region chooser: the regions of one level, each run of regions under the same index
 * letter headed by that letter. letters[i] is the index letter of cities[i]. A tap on a region
 * hands it to [clickHandler].
 */
class CityAdapter : RecyclerView.Adapter<CityAdapter.ViewHolder>() {

    var clickHandler: ((City) -> Unit)? = null

    /** A row is either a letter (String) or a region (City). */
    private val rows = ArrayList<Any>()

    @SuppressLint("NotifyDataSetChanged")
    fun dispatchCityUpdates(cities: Cities) {
        rows.clear()
        cities.cities.forEachIndexed { index, city ->
            val letter = cities.letters.getOrNull(index)
            if (letter != null && letter != cities.letters.getOrNull(index - 1)) rows.add(letter)
            rows.add(city)
        }
        notifyDataSetChanged()
    }

    /** The row of [letter]'s heading, or -1 when no region is under that letter. */
    fun getPositionForLetter(letter: String): Int = rows.indexOf(letter)

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int =
        if (rows[position] is City) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            if (viewType == 0) R.layout.item_address_city else R.layout.item_address_city_letter, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        val binding = holder.binding
        if (binding is ItemAddressCityBinding && row is City) {
            binding.nameText.text = row.cityName
            binding.root.setOnClickListener { clickHandler?.invoke(row) }
        } else if (binding is ItemAddressCityLetterBinding) {
            binding.letterText.text = row as String
        }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
