/*
 * Builds navigation directions for the invite reward screen: each companion function returns an
 * ActionOnlyNavDirections holding one action id and no arguments, ready for a NavController's
 * navigate call.
 */
package com.galtario.ylb.ui.fragment.user.reward

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class InviteRewardFragmentDirections private constructor() {
    companion object {
        fun actionInviteRewardFragmentToWithdrawalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inviteRewardFragment_to_withdrawalFragment)

        fun actionInviteRewardFragmentToWithdrawRecordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inviteRewardFragment_to_withdrawRecordFragment)
    }
}
