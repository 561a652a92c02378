/*
 * Shows the notice that a team leader application is in review, with a back button and one action
 * that goes on to the investment team screen.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.databinding.FragmentTeamApplyInReviewBinding

class LeaderInReviewFragment : Hilt_LeaderInReviewFragment() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentTeamApplyInReviewBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            lifecycleOwner = viewLifecycleOwner
            // Set as a binding variable, so the view that fires it is chosen in the layout, not
            // here.
            setActionClick { findNavController().navigate(LeaderInReviewFragmentDirections.actionApplyInReviewFragmentToInvestmentTeamFragment()) }
        }.root
    }
}
