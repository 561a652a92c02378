package app.team.ui

import androidx.navigation.ActionOnlyNavDirections
import app.input.CancelledState
import app.input.FailedState
import app.input.SubmittingState
import app.input.SuccessState
import app.input.TeamFormState
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.user.team.LeaderRoutingFragment
import ext.delegateOf
import kotlinx.coroutines.flow.FlowCollector
import teamstate.DoneState
import teamstate.ShowToast

/**
 * Action 0 takes each application status and opens the page for it; any other action shows each
 * message as a toast.
 */
class LeaderRoutingStateHandler(
    val fragment: LeaderRoutingFragment,
    val action: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (action == 0) {
            // Before the detail has loaded there is nowhere to go yet.
            val actionId = when (value) {
                TeamFormState.NotApplied, TeamFormState.Rejected, is FailedState, is CancelledState ->
                    R.id.action_leaderRoutingFragment_to_applyTeamLeaderFragment
                is SubmittingState -> R.id.action_leaderRoutingFragment_to_applyInReviewFragment
                is SuccessState, DoneState -> R.id.action_leaderRoutingFragment_to_applyPassFragment
                else -> return
            }
            fragment.delegateOf().navigate(ActionOnlyNavDirections(actionId))
        } else if (value is ShowToast) {
            fragment.delegateOf().showShortToast(value.text)
        }
    }
}
