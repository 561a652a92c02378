/*
 * Shows the list of friends for giving gold beans. The layout is inflated once and kept, so later
 * view creations reuse it. Each build wires the top bar, the find button, pull-to-refresh and the
 * adapter's item callback to listener objects built with the fragment and a number. It then binds
 * GiveGbnViewModel for the layout's expressions, and onViewCreated starts FriendsState on the view
 * lifecycle.
 */
package com.galtario.ylb.ui.fragment.game

import adapterproviders.AdapterProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtario.ylb.databinding.FragmentGbnFriendsBinding
import com.galtario.ylb.ui.adapter.game.FriendsAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.game.GiveGbnViewModel
import dagger.hilt.android.AndroidEntryPoint
import gameui.FriendsClickListener
import gameui.FriendsState
import gameui.GameRefreshListener
import app.ui.callbacks.UiCallback

@AndroidEntryPoint
class GbnFriendsFragment : Hilt_GbnFriendsFragment() {
    val viewModel by viewModels<GiveGbnViewModel>()
    /**
     * Built on first use by AdapterProviders.FRIENDS_ADPTER; every use casts it to FriendsAdapter,
     * so the provider must return that type or the cast throws.
     */
    private val adapter by lazy(AdapterProviders.FRIENDS_ADPTER)
    var binding: FragmentGbnFriendsBinding? = null

    companion object {
        const val friendsIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding?.let {
            // A reused binding still gets the new view lifecycle owner, otherwise its LiveData
            // bindings would follow a destroyed lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        val binding = FragmentGbnFriendsBinding.inflate(inflater, container, false).apply {
            mtTopBar.setNavigationOnClickListener(FriendsClickListener(this@GbnFriendsFragment, friendsIndex))
            // The navigation icon takes friendsIndex (0) and the find button friendsIndex + 1 (1).
            btnFind.setOnClickListener(FriendsClickListener(this@GbnFriendsFragment, friendsIndex + 1))
            refresh.setOnRefreshListener(GameRefreshListener(this@GbnFriendsFragment, 10))
            (adapter as FriendsAdapter).itemCallback = UiCallback(this@GbnFriendsFragment, 8)
            // LinearLayoutManager with only a context lays items out vertically.
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.adapter = adapter as FriendsAdapter
            // Gives the layout's expressions the view model; with lifecycleOwner set below,
            // LiveData it exposes refreshes the views by itself.
            vm = viewModel
        }
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle(FriendsState(this@GbnFriendsFragment, null))
    }
}
