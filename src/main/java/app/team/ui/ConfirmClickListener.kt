/*
 * The typed rate goes into a copy of the member, which is sent from a coroutine in the fragment's
 * lifecycle scope; a nested result then picks between closing the sheet and showing a toast.
 */
package app.team.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.galtario.ylb.databinding.DialogTeamSetRateBinding
import com.galtario.ylb.model.TeamMember
import com.galtario.ylb.ui.fragment.user.team.SetUserAgentRateFragment
import kotlinx.coroutines.launch

/**
 * Confirm button of the agent-rate sheet. Kind 2 saves the typed rate for [member] and closes the
 * sheet once the server has taken it.
 */
class ConfirmClickListener(
    val kind: Int,
    val fragment: SetUserAgentRateFragment,
    val member: TeamMember,
    val binding: DialogTeamSetRateBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 2 does nothing on click.
        when (kind) {
            2 -> {
                // A null field text becomes an empty rate string.
                val updated = member.copy(agentRate = binding.rateEt.text?.toString().orEmpty())
                fragment.lifecycleScope.launch {
                    // The outer result covers the call itself and the inner one the server's
                    // answer.
                    val outcome = fragment.viewModel.loadMemberDetail(updated)
                    val saved = outcome.getOrNull()
                    // The toast takes the inner failure's message first and falls back to the
                    // outer failure's.
                    if (saved?.isSuccess == true) fragment.dismiss()
                    else Toast.makeText(fragment.requireContext(), (saved?.exceptionOrNull() ?: outcome.exceptionOrNull())?.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
