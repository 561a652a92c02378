/*
 * Shows the team leader application form. onCreateView inflates one binding, bound to the view
 * model, and wires it to the navigation actions and click helpers. onViewCreated starts the detail
 * load and watches the agreement and the submit state. As in the reward screens, the binding is
 * kept across view recreation, so later calls only refresh its lifecycle owner. An accepted
 * submission leads on to the deposit screen.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.input.InputtingState
import app.input.SuccessState
import app.team.ui.ApplyTeamLeaderClickListener
import app.team.ui.ApplyTeamLeaderLoadJob
import com.galtario.ylb.R
import app.team.ui.ApplyTeamLeaderResultCallback
import com.galtario.ylb.databinding.FragmentTeamApplyLeaderBinding
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel
import kotlinx.coroutines.launch

class ApplyTeamLeaderFragment : Hilt_ApplyTeamLeaderFragment() {

    internal val viewModel by viewModels<ApplyTeamLeaderViewModel>()

    internal var binding: FragmentTeamApplyLeaderBinding? = null

    /**
     * Read once on first use; fromBundle yields false when the argument is missing.
     */
    private val studioApplyDisabled by lazy { navArgs<ApplyTeamLeaderFragmentArgs>().value.studioApplyDisabled }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (binding?.also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        } ?: FragmentTeamApplyLeaderBinding.inflate(
            layoutInflater,
            container,
            false
        ).also { binding ->
            binding.setViewModel(viewModel)
            binding.lifecycleOwner = viewLifecycleOwner
            // Passed only on first inflation; a kept binding keeps the value it got then.
            binding.setStudioApplyDisabled(studioApplyDisabled)
            binding.setRewardClick { findNavController().navigate(ApplyTeamLeaderFragmentDirections.actionApplyTeamLeaderFragmentToRewardDetailFragment()) }
            binding.setRuleClick { findNavController().navigate(ApplyTeamLeaderFragmentDirections.actionApplyTeamLeaderFragmentToStudioRuleFragment()) }
            binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Both views use the same listener class and differ only by the int passed with the
            // fragment.
            binding.submitButton.setOnClickListener(ApplyTeamLeaderClickListener(this, 0))
            binding.studioCertImage.setOnClickListener(ApplyTeamLeaderClickListener(this, 1))
        }).also { binding = it }.root
    }

    /**
     * Loads the application detail and shows the agreement line whenever the agreement changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Launched in the fragment's lifecycleScope rather than the view's, so the load can
            // outlive a destroyed view; it is started again on each onViewCreated.
            lifecycleScope.launch { ApplyTeamLeaderLoadJob(this@ApplyTeamLeaderFragment).execute() }
            // Observed with the view's lifecycle and dropped when the view is destroyed.
            agreementLive.observe(viewLifecycleOwner) { ApplyTeamLeaderResultCallback(this@ApplyTeamLeaderFragment, 0)(it) }
            // The submit button follows the form; an accepted application goes on to the deposit.
            viewLifecycleOwner.lifecycleScope.launch {
                submitState.collect { state ->
                    binding?.submitButton?.isEnabled = state is InputtingState && state.submitEnabled
                    if (state is SuccessState) findNavController().navigate(R.id.action_applyTeamLeaderFragment_to_payDepositFragment)
                }
            }
        }
    }

}
