/*
 * Creates navigation directions leaving the apply team leader screen for the reward detail and
 * studio rule destinations; each call returns a new ActionOnlyNavDirections with that action id
 * and no arguments.
 */
package com.galtario.ylb.ui.fragment.user.team

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class ApplyTeamLeaderFragmentDirections private constructor() {
    companion object {
        fun actionApplyTeamLeaderFragmentToRewardDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applyTeamLeaderFragment_to_rewardDetailFragment)

        fun actionApplyTeamLeaderFragmentToStudioRuleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applyTeamLeaderFragment_to_studioRuleFragment)
    }
}
