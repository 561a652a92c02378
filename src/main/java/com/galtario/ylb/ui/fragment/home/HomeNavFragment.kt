/*
 * Hosts the bottom navigation bar and a nested NavHostFragment, and handles UI events as an
 * EventVisitor. Navigate events are first resolved against the nested graph. Those and all other
 * events fall through to a lazily obtained outer visitor. In onResume, a deep link in the
 * activity's intent is handled once and then cleared.
 */
package com.galtario.ylb.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.galtario.ylb.databinding.FragmentNavHomeBinding
import com.galtario.ylb.model.DeepLink
import com.galtario.ylb.ui.fragment.base.BaseFragment
import app.home.support.NavHostLambda
import app.event.EventVisitor
import app.event.DelayedEvent as UiEvent
import app.event.NavigateAction
import app.event.ShowLoadingEvent
import app.event.ShowToastAction

class HomeNavFragment : BaseFragment(), EventVisitor {
    /**
     * Nullable: when it resolves to null, every forwarded event is dropped.
     */
    private val eventListener: EventVisitor? by lazy(NavHostLambda(this, 1))
    private val navHostFragment: NavHostFragment by lazy(NavHostLambda(this, 0))

    override fun handleNavEvent(event: UiEvent) {
        eventListener?.handleNavEvent(event)
    }

    override fun handleShowLoading(event: ShowLoadingEvent) {
        eventListener?.handleShowLoading(event)
    }

    override fun handleNavigate(event: NavigateAction) {
        // graph.nodes is keyed by destination id, so the action id only matches a destination that
        // sits directly in this graph. A match navigates inside the nested host. Any other id,
        // such as one known only to an outer graph, yields null and is forwarded.
        val dstId = navHostFragment.navController.graph.nodes[event.actionId]?.id

        if (dstId != null) {
            navHostFragment.navController.navigate(dstId)
        } else {
            eventListener?.handleNavigate(event)
        }
    }

    override fun handleShowToast(event: ShowToastAction) {
        eventListener?.handleShowToast(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentNavHomeBinding.inflate(inflater, container, false).apply {
            // 禁止图标着色
            bottomNavigation.itemIconTintList = null

            // 设置底部导航栏
            NavigationUI.setupWithNavController(
                bottomNavigation, navHostFragment.navController, false
            )
        }.root


    override fun onResume() {
        super.onResume()
        requireActivity().intent?.run {
            data?.let { dl ->
                DeepLink.getNavigateOrNull(dl)?.let { action ->
                    navigateTo(action)
                }

                // Cleared even when getNavigateOrNull gives null, so the next onResume never
                // handles the same link again.
                this.data = null
            }
        }

    }
}
