/*
 * Reuses the invite reward screen for level rewards. The inherited setupViews and renderState run
 * first, and this class then changes the title, icons, buttons and amount.
 */
package com.galtario.ylb.ui.fragment.user.reward

import android.view.View
import androidx.navigation.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentUserRewardBinding
import app.reward.model.RewardUiState

class LevelRewardFragment : Hilt_LevelRewardFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews(binding: FragmentUserRewardBinding) {
        // Super runs first so the settings below override its visibility, text and click
        // listeners; primary now opens the reward rules and secondary the achieve rules instead of
        // the withdrawal screens.
        super.setupViews(binding)
        binding.apply {
            toolbar.setTitle(R.string.level_reward)
            rightIcon.visibility = View.VISIBLE
            leftIcon.visibility = View.GONE
            titleText.setText(R.string.total_withdrawal_amount)
            // INVISIBLE keeps the button's and the list's space in the layout, unlike GONE.
            primaryButton.visibility = View.INVISIBLE
            fansList.visibility = View.INVISIBLE
            setPrimaryClickListener { it.findNavController().navigate(LevelRewardFragmentDirections.actionRewardDetailFragmentToRewardRuleFragment()) }
            setSecondaryClickListener { it.findNavController().navigate(LevelRewardFragmentDirections.actionRewardDetailFragmentToAchieveRuleFragment()) }
        }
    }

    /**
     * Super sets the amount to inviteNumber and builds the description. The amount is then
     * replaced by levelNumber.
     */
    override fun renderState(binding: FragmentUserRewardBinding,uiState: RewardUiState) {
        super.renderState(binding, uiState)
        binding.setLabel(uiState.levelNumber)
    }
}
