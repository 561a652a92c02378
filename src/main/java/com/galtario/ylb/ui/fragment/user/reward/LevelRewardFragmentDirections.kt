/*
 * Supplies argument-free navigation directions from the reward detail destination to its
 * reward-rule and achieve-rule destinations; each function wraps one action id in a new
 * ActionOnlyNavDirections.
 */
package com.galtario.ylb.ui.fragment.user.reward

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class LevelRewardFragmentDirections private constructor() {
    companion object {
        fun actionRewardDetailFragmentToRewardRuleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rewardDetailFragment_to_rewardRuleFragment)

        fun actionRewardDetailFragmentToAchieveRuleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rewardDetailFragment_to_achieveRuleFragment)
    }
}
