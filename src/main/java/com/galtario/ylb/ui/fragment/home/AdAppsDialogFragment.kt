/*
 * Shows a Material alert dialog that lists ad apps and has a close button. onCreate sets the
 * adapter's click callback, starts the load in the view model's scope and observes appsLive with
 * the fragment as owner. onCreateDialog then inflates the layout and attaches that same adapter to
 * the list.
 */
package com.galtario.ylb.ui.fragment.home

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogHomeAdAppsBinding
import com.galtario.ylb.ui.adapter.AdAppAdapter
import com.galtario.ylb.vm.home.AdAppsDialogViewModel
import app.home.support.AdAppsCallback
import app.flow.ObserverAdapter
import app.home.state.loadAdApps
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdAppsDialogFragment : Hilt_AdAppsDialogFragment() {
    private val viewModel by viewModels<AdAppsDialogViewModel>()
    /**
     * Created with the fragment, so the adapter exists before onCreate wires it and before the
     * dialog view is built.
     */
    val adapter: AdAppAdapter = AdAppAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置列表适配器的点击回调
        adapter.clickListener = AdAppsCallback(this, 0)

        // Runs in viewModelScope, so the load outlives a configuration change, and each onCreate,
        // recreation included, starts another load.
        viewModel.viewModelScope.launch { viewModel.loadAdApps() }
        viewModel.appsLive.observe(this, ObserverAdapter(18, AdAppsCallback(this, 1)))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 初始化Binding
        val binding = DialogHomeAdAppsBinding.inflate(layoutInflater)

        // 设置列表适配器
        binding.adsList.adapter = adapter

        // 返回AlertDialog
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.home_ads_title)
            .setView(binding.root)
            .setNegativeButton(R.string.common_close, null)
            .create()
    }
}
