/*
 * Reloads the application info through the fragment's view model, passing false to fetchApplyInfo.
 */
package app.team.ui

import com.galtario.ylb.ui.fragment.user.team.ApplyTeamLeaderFragment

class ApplyTeamLeaderLoadJob(val fragment: ApplyTeamLeaderFragment) {
    suspend fun execute() {
        fragment.viewModel.fetchApplyInfo(false)
    }
}
