/*
 * Provides, through its companion, a NavDirections value wrapping one action id with no arguments;
 * the private constructor blocks instances.
 */
package com.galtario.ylb.ui.fragment.user.team

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class LeaderInReviewFragmentDirections private constructor() {
    companion object {
        fun actionApplyInReviewFragmentToInvestmentTeamFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applyInReviewFragment_to_investmentTeamFragment)
    }
}
