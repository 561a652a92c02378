/*
 * Provides, through its companion, a NavDirections value for one action id without arguments; the
 * private constructor blocks instances.
 */
package com.galtario.ylb.ui.fragment.user.team

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class LeaderPassFragmentDirections private constructor() {
    companion object {
        fun actionApplyPassFragmentToInvestmentTeamFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_applyPassFragment_to_investmentTeamFragment)
    }
}
