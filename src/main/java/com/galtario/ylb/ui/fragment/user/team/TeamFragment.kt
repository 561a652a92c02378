/*
 * Shows the user's team page in one of two modes chosen from optional navigation arguments. A
 * progress flag shows the newcomer layout, and otherwise a leader flag shows the leader layout.
 * Both flags also go to the member list adapter. The list is fed by a coroutine that collects the
 * view model's team pages, and also by an observer on the view model's team data. Swipe to refresh
 * and the adapter's load state listener close the loop between the user and the list.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentUserTeamBinding
import com.galtario.ylb.ui.adapter.TeamMemberAdapter
import com.galtario.ylb.vm.user.TeamViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.team.ui.TeamClickListener
import app.team.ui.TeamLoadStateCollector
import app.team.ui.TeamMemberStartedCollector
import app.team.ui.TeamObserverCallback

@AndroidEntryPoint
class TeamFragment : Hilt_TeamFragment() {
    private val viewModel: TeamViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 从导航中取出参数
        val safeArgs: TeamFragmentArgs? = if (arguments != null) TeamFragmentArgs.fromBundle(
            requireArguments()
        ) else null
        // With no arguments, extra is false and leader is true, so the leader layout is shown.
        val extra = safeArgs != null && safeArgs.progress
        // Leader defaults to true whenever the arguments are absent.
        val leader = safeArgs == null || safeArgs.leader
        val binding = FragmentUserTeamBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TeamFragment.viewModel
            // Sets team level 0 on the view model while binding, before any list collection
            // starts.
            this@TeamFragment.viewModel.setTeamLevel(0)
        }
        val teamProfileCard = binding.profileCard
        val toolbar = binding.toolbar
        // Progress takes priority: with progress and leader both true, only this branch runs. If
        // both are false, no branch runs and the layout keeps its own defaults.
        if (extra) {
            // 设置标题
            toolbar.title = getString(R.string.tip_complete_picture)
            teamProfileCard.noobLl.visibility = View.VISIBLE
            teamProfileCard.fansLl.visibility = View.GONE
            teamProfileCard.teamLl.visibility = View.GONE
            teamProfileCard.actionView.visibility = View.INVISIBLE
        } else if (leader) {
            // 设置标题
            toolbar.title = "招商团长"
            teamProfileCard.fansLl.visibility = View.GONE
            teamProfileCard.noobLl.visibility = View.GONE
            teamProfileCard.teamLl.visibility = View.VISIBLE
            binding.gmvCl.visibility = View.VISIBLE
            binding.rewardPollLayout.visibility = View.VISIBLE
            binding.searchInput.hint = "搜索团队成员"
            binding.emptyTv.text = "暂时还没有团队成员"
            binding.rewardPollLayout.visibility = View.VISIBLE
            teamProfileCard.actionView.visibility = View.VISIBLE
        }
        toolbar.setNavigationOnClickListener(TeamClickListener(this, 0))
        teamProfileCard.actionView.setOnClickListener(TeamClickListener(this, 1))
        // 初始化列表
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The same two flags are passed to the adapter, so the rows match the mode chosen above.
        val userAdapter = TeamMemberAdapter(extra, leader)
        binding.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = userAdapter
        }
        // 这里刷新列表数据
        binding.swipeRefresh.setOnRefreshListener(userAdapter::refresh)
        // 加载状态监听
        userAdapter.addLoadStateListener(TeamLoadStateCollector(userAdapter, binding, this))
        // 列表数据监听请求
        viewLifecycleOwner.lifecycleScope.launch { TeamMemberStartedCollector(this@TeamFragment, viewModel.getTeamPages(), userAdapter).execute() }
        // The team data is observed with the view lifecycle, so updates stop arriving once this
        // view is gone.
        viewModel.userTeams.observe(viewLifecycleOwner, TeamObserverCallback(userAdapter, 0))
        return binding.root
    }
}
