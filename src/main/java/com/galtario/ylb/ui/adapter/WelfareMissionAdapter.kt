package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemUserWelfareBinding

/**
 * Rows of the task centre, one per mission, named by its title string resource. A tap on a
 * mission's button hands that title resource to [itemClickListener].
 */
class WelfareMissionAdapter : RecyclerView.Adapter<WelfareMissionAdapter.ViewHolder>() {

    var itemClickListener: ((Int) -> Unit)? = null

    private val missions = listOf(
        R.string.welfare_high_reward,
        R.string.welfare_adv_video,
        R.string.welfare_daily_benefit,
        R.string.welfare_eating,
        R.string.welfare_early_asleep,
        R.string.welfare_red_packet,
        R.string.welfare_score_double,
        R.string.welfare_vip_power,
        R.string.welfare_sleep,
        R.string.welfare_vip_double,
        R.string.welfare_sign_in_7,
        R.string.welfare_sign_in_14
    )

    override fun getItemCount(): Int = missions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUserWelfareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_user_welfare, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val titleRes = missions[position]
        holder.binding.titleText.setText(titleRes)
        holder.binding.actionButton.setOnClickListener { itemClickListener?.invoke(titleRes) }
    }

    class ViewHolder(val binding: ItemUserWelfareBinding) : RecyclerView.ViewHolder(binding.root)
}
