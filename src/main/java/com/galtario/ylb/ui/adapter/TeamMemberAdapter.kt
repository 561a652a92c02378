/*
 * Binds paged TeamMember rows into the shared team-row layout. When the adapter is built in leader
 * mode, each row also shows the member's agent rate and opens an editing screen when tapped. Rows
 * keep their identity by id across page updates.
 */
package com.galtario.ylb.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ItemUserTeamUserBinding
import com.galtario.ylb.model.TeamMember

/**
 * Rows of the team list. [extra] and [leader] are the team page's header modes; the agent rate is
 * shown only in leader mode.
 */
class TeamMemberAdapter(val extra: Boolean, val leader: Boolean) :
    PagingDataAdapter<TeamMember, TeamMemberAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUserTeamUserBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_user_team_user, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Paging placeholders are null, and such rows are left unbound.
        getItem(position)?.let { member ->
            holder.binding.avatarImage.load(member.avatar)
            holder.binding.nameText.text = member.nickname
            holder.binding.phoneText.text = member.phone
            holder.binding.timeText.text = member.userCode
            // The leader flag is fixed for the adapter's lifetime, so every row in one list looks
            // the same.
            holder.binding.levelText.visibility = if (leader) View.VISIBLE else View.GONE
            // Written even when the view is hidden; an agentRate of 15 reads "15%".
            holder.binding.levelText.text = "${member.agentRate}%"
            // In leader mode a tap opens the member's agent-rate sheet.
            holder.itemView.setOnClickListener(if (!leader) null else View.OnClickListener {
                // The member travels in the bundle under "user", so TeamMember must be a type
                // bundleOf accepts, such as Parcelable or Serializable, or the call throws. The
                // lookup finds the NavController that hosts the list.
                it.findNavController().navigate(R.id.action_investmentTeamFragment_to_setUserAgentRateFragment, bundleOf("user" to member))
            })
        }
    }

    class ViewHolder(val binding: ItemUserTeamUserBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<TeamMember>() {
        override fun areItemsTheSame(oldItem: TeamMember, newItem: TeamMember): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TeamMember, newItem: TeamMember): Boolean = oldItem == newItem
    }
}
