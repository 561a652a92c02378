/*
 * Shows a vertically scrolling, paged list of live entries backed by an activity-scoped
 * LiveViewModel. onCreate registers a NetworkUtils callback once per fragment instance. The first
 * onCreateView inflates the binding, connects a LiveAdapter to pull-to-refresh, a load-state
 * listener, the view model's paging flow and its single-item updates. Later calls reuse the kept
 * binding and only reset its lifecycle owner.
 */
package com.galtario.ylb.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.ObserverAdapter
import app.home.support.LiveLoadStateListener
import app.network2.NetworkUtils
import app.ui.callbacks.UiCallback
import app.ui.shop.FragmentLambdaDispatcher
import com.galtario.ylb.databinding.FragmentHomeLiveBinding
import com.galtario.ylb.ui.adapter.LiveAdapter
import com.galtario.ylb.vm.live.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment() {

	companion object {
		const val INITIAL_PAGE = 0
	}

	var binding: FragmentHomeLiveBinding? = null

	/**
	 * Activity-scoped, so the paging flow and item updates outlive this fragment's views and
	 * instances within the same activity.
	 */
	private val viewModel: LiveViewModel by activityViewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Registered in onCreate rather than with the view, so it happens once per fragment
		// instance even when the view is rebuilt.
		NetworkUtils.register(this, null, FragmentLambdaDispatcher(this, 12), 7)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		if (binding != null) {
			return binding!!.let {
				it.lifecycleOwner = viewLifecycleOwner
				it.root
			}
		}else{
			val fragmentHomeLiveBinding = FragmentHomeLiveBinding.inflate(inflater, container, false)
			binding = fragmentHomeLiveBinding
			fragmentHomeLiveBinding.let {
				it.viewModel = viewModel
				it.recyclerView.run {
					layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
					// With no item animator, in-place changes pushed through itemUpdate redraw
					// without change animations.
					itemAnimator = null
					val pagePostAdapter = LiveAdapter()
					pagePostAdapter.onItemClick = UiCallback(this@LiveFragment, 19)::invoke
					adapter = pagePostAdapter
					// Pull-to-refresh asks the paging adapter to reload from scratch; the
					// load-state listener gets the adapter and binding to react to the loading
					// states that follow.
					it.refreshLayout.setOnRefreshListener {
						pagePostAdapter.refresh()
					}

					pagePostAdapter.addLoadStateListener(LiveLoadStateListener(pagePostAdapter, it, this@LiveFragment))

					val pagingFlow = viewModel.pagingFlow
					// Launched in the fragment's lifecycleScope, not the view's, because this
					// setup runs only once while the binding is kept across view recreation.
					this@LiveFragment.lifecycleScope.launch {
						pagingFlow.collect { pagingData ->
							pagePostAdapter.submitData(pagingData)
						}
					}
					// Observed with the fragment as owner for the same reason: the adapter it
					// updates lives as long as the kept binding.
					viewModel.itemUpdate.observe(this@LiveFragment, ObserverAdapter(20, UiCallback(pagePostAdapter, 18)))
				}
				it.lifecycleOwner = viewLifecycleOwner
			}
		}

		return binding!!.root
	}
}
