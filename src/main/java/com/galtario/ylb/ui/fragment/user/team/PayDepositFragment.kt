/*
 * Hosts the deposit payment page. The layout is inflated once and kept in a field, so a recreated
 * view reuses the same views, with the view model and click listeners wired only on that first
 * inflate. Once the view exists, two coroutines start, each given this fragment so they can reach
 * the binding and the view model.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galtario.ylb.databinding.FragmentTeamPayDepositBinding
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.team.ui.PayDepositBindingCollector
import app.team.ui.PayDepositClickListener
import app.team.ui.PayDepositStartedCollector

@AndroidEntryPoint
class PayDepositFragment : Hilt_PayDepositFragment() {

    /**
     * 布局绑定对象
     */
    internal var binding: FragmentTeamPayDepositBinding? = null

    internal val viewModel: ApplyTeamLeaderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A kept binding only needs its lifecycle owner replaced, because each new view gets a new
        // viewLifecycleOwner; the listeners and view model set earlier are still on the kept
        // views.
        if (binding != null) {
            binding!!.lifecycleOwner = viewLifecycleOwner
            return binding!!.root
        }
        binding = FragmentTeamPayDepositBinding.inflate(layoutInflater, container, false)
        binding!!.toolbar.setNavigationOnClickListener(PayDepositClickListener(this, 0))
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.clickListener = PayDepositClickListener(this, 1)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This one runs in the fragment's own scope, not the view's, so it keeps running across
        // view recreation until the fragment is destroyed.
        lifecycleScope.launch(block = PayDepositStartedCollector(this))
        viewLifecycleOwner.lifecycleScope.launch(block = PayDepositBindingCollector(this))
    }
}
