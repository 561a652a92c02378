/*
 * Shows one paged, two-column staggered list of theatre items, which the parent search screen
 * steers through the public viewModel. The view is built once and reused; on first build it wires
 * refresh, load-more and item clicks to SearchListListeners, sets the type and starts a fresh
 * load. Emissions of the view model's types flow are folded into the adapter, which appends,
 * replaces, ends paging or clears depending on the state and the refreshing flag.
 */
package com.galtario.ylb.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentTypeTheatreListBinding
import com.galtario.ylb.ui.adapter.TheatreListAdapter
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.vm.video.TheatreTypeListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.theatre.SearchListListeners
import w8.TypeListState

@AndroidEntryPoint
class TheatreSearchListFragment : BaseFragment() {

    val viewModel: TheatreTypeListViewModel by viewModels()

    var binding: FragmentTypeTheatreListBinding? = null
    lateinit var mAdapter: TheatreListAdapter
    /**
     * Lazy, so the value is read on first use and kept; a null value leaves the view model's type
     * unchanged.
     */
    private val typeArgument by lazy { theatreType }

    companion object {
        const val defaultPosition = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }

        return DataBindingUtil.inflate<FragmentTypeTheatreListBinding>(
            inflater, R.layout.fragment_type_theatre_list, container, false
        ).also {
            binding = it
        }.apply {
            sRefreshLayout.run {
                setEnableLoadMore(true)
                setOnRefreshListener(SearchListListeners(this@TheatreSearchListFragment))
                setOnLoadMoreListener(SearchListListeners(this@TheatreSearchListFragment))
            }
            mAdapter = TheatreListAdapter(arrayListOf())
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            recyclerView.addItemDecoration(StaggeredSpaceDecoration())

            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener(SearchListListeners(this@TheatreSearchListFragment))

            typeArgument?.let {
                viewModel.type.set(it)
            }
            // Runs only on first inflation; a reused binding returns before this, so recreating
            // the view does not reload.
            viewModel.load(true)
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         launchOnViewLifecycle {
             viewModel.types.collect { state ->
                 binding?.sRefreshLayout?.run { finishRefresh(); finishLoadMore() }
                 // Example: with 10 items shown and refreshing false, a Success carrying 10 items
                 // leaves 20; while refreshing, the later Success branch replaces the list with
                 // those 10 instead. States matched by no branch keep the current list.
                 if (state is TypeListState.Success && !viewModel.refreshing) {
                     mAdapter.replaceData(mAdapter.data.plus(state.items))
                 } else if (state is TypeListState.NoMoreData) {
                     mAdapter.loadMoreModule.loadMoreEnd()
                 } else if (state is TypeListState.Success) {
                     mAdapter.setNewInstance(state.items.toMutableList())
                 } else if (state is TypeListState.Empty) {
                     mAdapter.setList(emptyList())
                 }
             }
         }
     }
}
