/*
 * Builds the gold bean sign-in screen: a four-column grid of items whose clicks go to a
 * UiCallback, a register guide link and a debounced confirm button. The layout is inflated once
 * and kept in a private field, so a recreated view returns the same root with the current
 * lifecycle owner. GbnSignInViewModel is bound to the layout, and onViewCreated starts ApiProvider
 * on the view lifecycle.
 */
package com.galtario.ylb.ui.fragment.game

import adapterproviders.AdapterProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.metrics.PagingTask
import com.galtario.ylb.databinding.FragmentGoldBeanSignInBinding
import com.galtario.ylb.ui.adapter.game.GbnSignInAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.ad.AdViewModel
import com.galtario.ylb.vm.game.GbnSignInViewModel
import dagger.hilt.android.AndroidEntryPoint
import gameui.ApiProvider
import app.ui.callbacks.UiCallback
import gameui.GameClickListener
import viewclicks.setDebouncedClick

@AndroidEntryPoint
class GbnSignInFragment : Hilt_GbnSignInFragment() {
    val viewModel by viewModels<GbnSignInViewModel>()
    private val adViewModel by viewModels<AdViewModel>()
    val adapter by lazy(AdapterProviders.SIGN_IN_ADPTER)
    private var binding: FragmentGoldBeanSignInBinding? = null

    companion object {
        const val signInIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding?.let {
            // Only the lifecycle owner changes on reuse; listeners, adapter and grid set below
            // stay from the first build.
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        val binding = FragmentGoldBeanSignInBinding.inflate(inflater, container, false).apply {
            withGold.isSelected = true
            rvList.run {
                // Four columns filled row by row, so for example seven items take two rows of four
                // and three.
                layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
                (this@GbnSignInFragment.adapter as GbnSignInAdapter).itemCallback =
                    UiCallback(this@GbnSignInFragment, 9)
                // Inside run, adapter names the RecyclerView's own property, so the fragment's
                // adapter needs the qualified receiver; its callback is set before it is attached.
                adapter = this@GbnSignInFragment.adapter as GbnSignInAdapter
            }
            tvRegisterGuide.setOnClickListener(GameClickListener(this@GbnSignInFragment, 14))
            // Within apply, this is the binding, so the task receives the whole layout along with
            // the fragment and 6.
            confirm.setDebouncedClick(PagingTask(6, this@GbnSignInFragment, this))
            vm = viewModel
        }
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle(ApiProvider(this@GbnSignInFragment, null))
    }
}
