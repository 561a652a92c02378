/*
 * Hosts a search screen whose tabbed pages come from the category list the view model holds at
 * view creation. A ViewPager gets a page adapter built from those categories, and a
 * TabLayoutMediator titles each tab from that adapter. The binding outlives the view, so
 * onDestroyView releases the mediator and pager adapter, and onCreateView wires the kept binding
 * to a fresh adapter. Search terms from the view model's flow are pushed into each attached
 * TheatreSearchListFragment child, which then reloads.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentTheatreSearchBinding
import com.galtario.ylb.ui.adapter.TheatreSearchPageAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.video.TheatreViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.handlers.ActionClickListener
import ui.listener.DispatchClickListener
import w8.CategoryState

@AndroidEntryPoint
class TheatreSearchFragment : Hilt_TheatreSearchFragment() {

    private val viewModel: TheatreViewModel by viewModels()

    private var binding: FragmentTheatreSearchBinding? = null
    /**
     * Replaced on every setupViews call; onDestroyView detaches the current one before the next
     * view builds another.
     */
    private var tabMediator: TabLayoutMediator? = null
    companion object {
        const val defaultPosition = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once per view creation from the current state; any state other than Success gives
        // no categories, so the adapter starts with zero pages.
        val categories = viewModel.categories.value.let { state ->
            (state as? CategoryState.Success)?.items ?: emptyList()
        }
        val adapter = TheatreSearchPageAdapter(this, categories)

        // A retained binding is reused, but its views are wired to the new adapter again
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            setupViews(it, adapter)
            return it.root
        }

        return DataBindingUtil.inflate<FragmentTheatreSearchBinding>(
            inflater, R.layout.fragment_theatre_search, container, false
        ).also {
            binding = it
            setupViews(it, adapter)
        }.apply {
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator and adapter are released here while the binding is kept, so the next
        // onCreateView can attach a new pair to the same views.
        tabMediator?.detach()
        binding?.viewPager?.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            // Each term reaches only list fragments the child fragment manager holds at that
            // moment; pages not yet created get no title from this emission.
            viewModel.searchTermFlow.collect { term ->
                childFragmentManager.fragments.forEach { fragment ->
                    (fragment as? TheatreSearchListFragment)?.viewModel?.let { vm ->
                        vm.title.set(term)
                        vm.load(true)
                    }
                }
            }
        }
    }

    private fun setupViews(binding: FragmentTheatreSearchBinding, adapter: TheatreSearchPageAdapter) {
        with(binding) {
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            searchButton.setOnClickListener { viewModel.updateTitle(searchEditText.text?.toString() ?: "") }
            searchAllButton.setOnClickListener(DispatchClickListener(9, binding, this@TheatreSearchFragment))
            historyButton.setOnClickListener(ActionClickListener(this@TheatreSearchFragment, 22))
            // The keyboard's search action reuses the search button's click path and consumes the
            // event; other actions are left to default handling.
            searchEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchButton.performClick(); true
                } else false
            }
            viewPager.apply {
                this.adapter = adapter
                // Keeps up to five pages on each side of the current one alive, so more list
                // fragments stay attached and receive new search terms.
                offscreenPageLimit = 5
            }
            tabMediator = TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = adapter.getTitle(position)
            }.also {
                it.attach()
            }


        }
    }

}
