package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galtario.ylb.databinding.FragmentTeamApplyRoutingBinding
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.shop.FragmentLambdaDispatcher
import kotlinx.coroutines.launch
import app.team.ui.LeaderRoutingResumeCollector
import app.team.ui.LeaderRoutingStartedCollector

@AndroidEntryPoint
class LeaderRoutingFragment : Hilt_LeaderRoutingFragment() {
    internal val viewModel: ApplyTeamLeaderViewModel by viewModels()
    /**
     * Computed once, on first read, and cached for the fragment's lifetime.
     */
    val routingEnabled: Boolean by lazy { FragmentLambdaDispatcher(this, 21).invoke() as Boolean }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentTeamApplyRoutingBinding.inflate(layoutInflater, container, false).apply {
            // Lets the layout observe LiveData only while this view is alive.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's scope, so this collector stops with the view, as does the one
        // below. The status is collected only there, while STARTED: a second
        // collector would route again once the page has stopped.
        viewLifecycleOwner.lifecycleScope.launch(block = LeaderRoutingStartedCollector(this))
        viewLifecycleOwner.lifecycleScope.launch(block = LeaderRoutingResumeCollector(this))
    }
}
