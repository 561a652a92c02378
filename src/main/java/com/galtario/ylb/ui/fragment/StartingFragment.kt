package com.galtario.ylb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import api.ThirdSdkService
import app.starting.startingLifecycleCollector
import ext.delegateOf
import com.galtario.ylb.databinding.FragmentNavStartingBinding
import com.galtario.ylb.vm.StartingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The start destination: asks for privacy consent, checks the app and its release, then opens the
 * login graph or home.
 */
@AndroidEntryPoint
class StartingFragment : Hilt_StartingFragment() {
    @Inject lateinit var thirdSdkService: ThirdSdkService

    /** Shared with the dialogs of the start (activity scope). */
    val viewModel by activityViewModels<StartingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { startingLifecycleCollector(this@StartingFragment) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentNavStartingBinding.inflate(inflater, container, false).root

    fun navigate(directions: NavDirections) = delegateOf().navigate(directions)

    companion object {
        fun obtainViewModel(fragment: StartingFragment): StartingViewModel = fragment.viewModel
    }
}
