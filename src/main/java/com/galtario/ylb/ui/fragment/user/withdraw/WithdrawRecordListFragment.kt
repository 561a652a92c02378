/*
 * Hosts a paged list of withdraw records. It binds the view model, sends the toolbar's back action
 * to navigation and streams the view model's paging data into the adapter. Pull-to-refresh asks
 * the adapter to reload. The adapter's load state drives the refresh spinner, so the spinner stops
 * when loading ends, however the refresh started.
 */
package com.galtario.ylb.ui.fragment.user.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.team.ui.TaskCallbackLambda
import com.galtario.ylb.databinding.FragmentWithdrawRecordListBinding
import com.galtario.ylb.ui.adapter.WithdrawRecordAdapter
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawRecordListFragment : Hilt_WithdrawRecordListFragment() {

    private val viewModelLazy: Lazy<WithdrawRecordViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWithdrawRecordListBinding.inflate(inflater, container, false).run {
            val viewModel = viewModelLazy.value
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            val adapter = WithdrawRecordAdapter().apply {
                // Item clicks go to a TaskCallbackLambda built with this fragment and the index 3.
                onItemClick = TaskCallbackLambda(this@WithdrawRecordListFragment, 3)
            }
            recycler.adapter = adapter
            swipe.setOnRefreshListener {
                adapter.refresh()
            }

            // The spinner tracks any refresh load, including the first one, so it also shows on
            // the initial load.
            adapter.addLoadStateListener { loadState ->
                swipe.isRefreshing = loadState.refresh is LoadState.Loading
            }
            // 提交分页数据到列表
            val pagingData = viewModel.pagingData
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a still-running submitData when newer PagingData arrives.
                // The view lifecycle scope stops collection when the view is destroyed.
                pagingData.collectLatest { adapter.submitData(it) }
            }
            root
        }
        return binding
    }
}
