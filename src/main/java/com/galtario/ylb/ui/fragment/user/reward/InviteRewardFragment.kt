/*
 * Shows the invite reward screen. onEvent collects the view model's uiState, and renderState draws
 * each state into a single binding. onCreateView inflates that binding once, keeps it, and hands
 * it back on later view creations. setupViews wires the toolbar, the icons and the navigation
 * actions only on the first inflation. renderState and setupViews are open so LevelRewardFragment
 * can reuse the screen, while onEvent and onCreateView are final.
 */
package com.galtario.ylb.ui.fragment.user.reward

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentUserRewardBinding
import com.galtario.ylb.vm.user.reward.InviteRewardViewModel
import kotlinx.coroutines.flow.collectLatest
import app.reward.model.RewardUiState

open class InviteRewardFragment : Hilt_InviteRewardFragment() {

    private val viewModel by viewModels<InviteRewardViewModel>()
    /**
     * Kept across view recreation and never cleared here, so later onCreateView calls return the
     * same views; onEvent draws only while it is set.
     */
    private var binding: FragmentUserRewardBinding? = null

    companion object {
        // Pads the value with spaces and tints it with the colour of the amount text.
        @JvmStatic
        fun FragmentUserRewardBinding.colorText(span: String): SpannableString =
            SpannableString(" $span ").also {
                // The span runs from 0 to the full length, so the padding spaces are tinted too:
                // "3" becomes " 3 " with a span over 0 to 3. The colour is read from labelText at
                // call time and not tracked afterwards.
                it.setSpan(
                    ForegroundColorSpan(labelText.currentTextColor),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        const val DEFAULT_VALUE = 0
    }

    final override suspend fun onEvent() {
        // collectLatest drops a render still running when a newer state arrives; states that come
        // while binding is null are not drawn.
        viewModel.uiState.collectLatest { rewardUiState ->
            binding?.let { renderState(it, rewardUiState) }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A kept binding only gets the new viewLifecycleOwner, so setupViews runs just once, on
        // the first inflation.
        return (binding?.also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        } ?: FragmentUserRewardBinding.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            setupViews(binding)
        }).also { binding = it }.root
    }

    /**
     * With fansRegisterCoin 3 and fansWithdrawCoin 50 this gives prefix, " 3 ", suffix, " 50 ", unit,
     * with both numbers tinted.
     */
    open fun renderState(binding: FragmentUserRewardBinding, uiState: RewardUiState) {
        binding.setLabel(uiState.inviteNumber)
        // The caption is built anew for each state, so repeated renders replace the text rather
        // than append to it.
        binding.captionText.text = SpannableStringBuilder().apply {
            append(getString(R.string.get_prize_prefix))
            append(binding.colorText("${uiState.fansRegisterCoin}"))
            append(getString(R.string.get_prize_suffix))
            append(binding.colorText("${uiState.fansWithdrawCoin}"))
            append(getString(R.string.prize_unit))
        }
    }

    open fun setupViews(binding: FragmentUserRewardBinding) {
        binding.apply {
            toolbar.run {
                setTitle(R.string.invite_reward)
                setNavigationOnClickListener { findNavController().navigateUp() }
            }
            leftIcon.visibility = View.VISIBLE
            // The invite icon opens the invite QR share.
            leftIcon.setOnClickListener { findNavController().navigate(R.id.action_inviteRewardFragment_to_shareQrCodeDialogFragment) }
            rightIcon.visibility = View.GONE
            titleText.setText(R.string.current_withdrawal_amount)
            primaryButton.visibility = View.VISIBLE
            // Navigation to the withdrawal screen runs in runCatching, so an exception from
            // navigate is dropped; the secondary action below has no such guard.
            setPrimaryClickListener {
                InviteRewardFragmentDirections.actionInviteRewardFragmentToWithdrawalFragment().also {
                    kotlin
                        .runCatching { findNavController().navigate(it) }
                }
            }
            setSecondaryClickListener {
                InviteRewardFragmentDirections.actionInviteRewardFragmentToWithdrawRecordFragment()
                    .also { findNavController().navigate(it) }
            }
        }
    }

}
