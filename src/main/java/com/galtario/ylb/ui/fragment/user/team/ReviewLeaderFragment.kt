/*
 * Shows the page for the team leader application review, backed by the same application view model
 * as the deposit page. The layout is inflated once and kept, so later views reuse it. After the
 * view is created, one coroutine starts in the fragment scope and one in the view scope.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galtario.ylb.databinding.FragmentTeamLeaderReviewBinding
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.handlers.ActionClickListener
import kotlinx.coroutines.launch
import app.team.ui.ReviewLeaderResumeCollector
import app.team.ui.ReviewLeaderStartedCollector

@AndroidEntryPoint
class ReviewLeaderFragment : Hilt_ReviewLeaderFragment() {

    /**
     * 布局绑定对象
     */
    internal var binding: FragmentTeamLeaderReviewBinding? = null

    internal val viewModel: ApplyTeamLeaderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // On a recreated view only the lifecycle owner changes; the toolbar listener and view
        // model bound on first inflate stay on the kept views.
        if (binding != null) {
            binding!!.lifecycleOwner = viewLifecycleOwner
            return binding!!.root
        }
        binding = FragmentTeamLeaderReviewBinding.inflate(layoutInflater, container, false)
        binding!!.toolbar.setNavigationOnClickListener(ActionClickListener(this, 9))
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started in the fragment scope, so it outlives a destroyed view and lasts until the
        // fragment is destroyed.
        lifecycleScope.launch(block = ReviewLeaderStartedCollector(this))
        viewLifecycleOwner.lifecycleScope.launch(block = ReviewLeaderResumeCollector(this))
    }
}
