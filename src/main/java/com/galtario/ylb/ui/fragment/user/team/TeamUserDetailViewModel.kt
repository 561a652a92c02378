/*
 * Passes a team member to the user repository's setAgentRate from a suspending call and returns
 * the outcome as a Result.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.galtario.ylb.model.TeamMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.UserRepository

@HiltViewModel
class TeamUserDetailViewModel @Inject constructor(
    app: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(app) {

    /**
     * Any exception thrown by the repository becomes a failed Result instead of propagating to the
     * caller.
     */
    suspend fun loadMemberDetail(member: TeamMember) =
        runCatching { userRepository.setAgentRate(member) }
}
