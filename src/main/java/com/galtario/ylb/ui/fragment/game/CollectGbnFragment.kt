/*
 * Builds the gold bean collecting screen from one layout that is inflated once and kept in a
 * field, so a recreated view reuses the same root. The refresh control, the top bar's navigation
 * icon and the two collect views get listeners built with the fragment and an index, and the
 * layout is bound to CollectGbnViewModel. Once the view exists, onViewCreated starts CollectState
 * through launchOnViewLifecycle.
 */
package com.galtario.ylb.ui.fragment.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galtario.ylb.databinding.FragmentFriendsGoldbeanBinding
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.game.CollectGbnViewModel
import dagger.hilt.android.AndroidEntryPoint
import gameui.CollectClickListener
import gameui.CollectState
import gameui.GameRefreshListener

@AndroidEntryPoint
class CollectGbnFragment : Hilt_CollectGbnFragment() {
    val viewModel by viewModels<CollectGbnViewModel>()
    /**
     * Set on the first inflation and kept, so later onCreateView calls return the same root
     * instead of inflating again.
     */
    var binding: FragmentFriendsGoldbeanBinding? = null

    companion object {
        const val collectIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding?.let {
            // Each view creation brings a new view lifecycle, so the reused binding needs the
            // current owner or its LiveData expressions stop updating.
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        val binding = FragmentFriendsGoldbeanBinding.inflate(inflater, container, false).apply {
            refresh.setOnRefreshListener(GameRefreshListener(this@CollectGbnFragment, 9))
            // The three views get collectIndex, collectIndex + 1 and collectIndex + 2, which are
            // 0, 1 and 2.
            mtTopBar.setNavigationOnClickListener(CollectClickListener(this@CollectGbnFragment, collectIndex))
            btnCollect.setOnClickListener(CollectClickListener(this@CollectGbnFragment, collectIndex + 1))
            ivCollect.setOnClickListener(CollectClickListener(this@CollectGbnFragment, collectIndex + 2))
            vm = viewModel
        }
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle(CollectState(this@CollectGbnFragment, null))
    }
}
