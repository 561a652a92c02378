/*
 * Shows a loading dialog while the cache is cleared, then reports it. loadData runs ClearCacheTask
 * with the app and repository taken from SettingsViewModel, and once it returns, onResultReceived
 * shows a toast and dismisses the dialog.
 */
package com.galtario.ylb.ui.fragment.settings

import androidx.fragment.app.viewModels
import com.galtario.ylb.R
import com.galtario.ylb.vm.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.lifecycle.FragmentLifecycleOwner as FragmentHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.ClearCacheTask

@AndroidEntryPoint
class CleanCacheLoadingDialogFragment : Hilt_CleanCacheLoadingDialogFragment<Unit>() {
    private val viewModelLazy by viewModels<SettingsViewModel>()

    override fun getMessage(): String = getString(R.string.settings_clean_cache_loading)

    override suspend fun loadData() {
        // Run on the IO dispatcher so the clearing work stays off the main thread.
        withContext(Dispatchers.IO) { ClearCacheTask(viewModelLazy.app, viewModelLazy.repository).clear() }
    }

    override fun onResultReceived(result: Unit) {
        // Reached after loadData returns. The message is shown before dismiss.
        FragmentHost.delegateOf(this).showShortToastResource(R.string.message_cache_cleared_successfully)
        // Dismiss the dialog on finished
        dismiss()
    }
}
