package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemUserWelfareBinding
import com.galtario.ylb.model.TaskBenefit
import com.galtario.ylb.model.TaskDataConvertToItem

/**
 * Rows of the task centre, one per task of the day, named by its title string resource. A tap on a
 * mission's button (enabled until it is done) hands that title resource to [itemClickListener].
 */
class WelfareMissionAdapter : RecyclerView.Adapter<WelfareMissionAdapter.ViewHolder>() {

    var itemClickListener: ((Int) -> Unit)? = null

    /** Mission titles by reward type (RewardType.value). */
    private val titles = mapOf(
        2 to R.string.welfare_high_reward,
        1 to R.string.welfare_adv_video,
        3 to R.string.welfare_daily_benefit,
        4 to R.string.welfare_eating,
        5 to R.string.welfare_early_asleep,
        6 to R.string.welfare_red_packet,
        7 to R.string.welfare_score_double,
        8 to R.string.welfare_vip_power,
        9 to R.string.welfare_sleep,
        10 to R.string.welfare_vip_double,
        11 to R.string.welfare_sign_in_7,
        12 to R.string.welfare_sign_in_14
    )

    private var missions = emptyList<TaskDataConvertToItem>()

    /** Shows the server's tasks (those of a known type), each with whether it is done. */
    fun submitTasks(tasks: List<TaskBenefit>) {
        missions = tasks.mapNotNull { task -> titles[task.type]?.let { TaskDataConvertToItem(it, task.status == 1) } }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = missions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUserWelfareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_user_welfare, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = missions[position]
        holder.binding.titleText.setText(item.titleRes)
        holder.binding.actionButton.setText(if (item.status) R.string.welfare_mission_done else R.string.welfare_mission_go)
        holder.binding.actionButton.isEnabled = !item.status
        holder.binding.actionButton.setOnClickListener { itemClickListener?.invoke(item.titleRes) }
    }

    class ViewHolder(val binding: ItemUserWelfareBinding) : RecyclerView.ViewHolder(binding.root)
}
