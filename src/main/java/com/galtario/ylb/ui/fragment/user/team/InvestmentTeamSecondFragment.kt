/*
 * Lists team members in a paged list. onCreateView sets the view model's team level to 1, feeds
 * its paging flow to SecondTeamMemberAdapter, and drives the refresh spinner and the empty hint
 * from the adapter's load states. A refresh comes from a pull gesture or from the view model's
 * refreshEvent. Unlike the reward screens, a new binding is inflated on every onCreateView.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.databinding.FragmentInvestmentTeamSecondBinding
import com.galtario.ylb.ui.adapter.SecondTeamMemberAdapter
import com.galtario.ylb.vm.user.TeamViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InvestmentTeamSecondFragment : Hilt_InvestmentTeamSecondFragment() {

    private val viewModel by viewModels<TeamViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override suspend fun onEvent() {
        // The observer does nothing with the summary; it only keeps the LiveData observed while
        // the view lifecycle is active.
        viewModel.teamUserSummary.observe(viewLifecycleOwner) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentInvestmentTeamSecondBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@InvestmentTeamSecondFragment.viewModel)
            // Set before getTeamPages is called below.
            this@InvestmentTeamSecondFragment.viewModel.setTeamLevel(1)
            toolbar.run {
                title = "招商团长--奖励"
            }
            searchInput.hint = "搜索团队成员"
            emptyText.text = "暂时还没有团队成员"

            // Back in the toolbar goes through the activity's back handling rather than the nav
            // controller.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = manager
            val adapter = SecondTeamMemberAdapter()
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener { adapter.refresh() }
            // The spinner is cleared for any refresh state but Loading, errors included.
            adapter.addLoadStateListener { loadState ->
                if (loadState.refresh !is LoadState.Loading) refreshLayout.isRefreshing = false
                // Shows the empty hint once a refresh finished without any members.
                emptyText.visibility =
                    if (loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
            val members = this@InvestmentTeamSecondFragment.viewModel.getTeamPages()
            // Launched in the view's lifecycle scope, so collection stops when the view is
            // destroyed. collectLatest cancels a pending submitData when newer paging data
            // arrives.
            viewLifecycleOwner.lifecycleScope.launch { members.collectLatest { adapter.submitData(it) } }
            // Only a true event refreshes; false is ignored.
            this@InvestmentTeamSecondFragment.viewModel.refreshEvent.observe(viewLifecycleOwner) {
                if (it)
                    adapter.refresh()
            }
        }.root
    }

}
