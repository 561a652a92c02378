/*
 * Shows the about screen: a toolbar, a fixed version string and a two-row list whose item clicks
 * go to a UiCallback with code 21. checkForUpdate is a suspending call that asks AboutViewModel
 * for the latest release and reports the outcome with a toast, opening the update dialog when a
 * release is returned.
 */
package com.galtario.ylb.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks.UiCallback as FragmentCallback
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentSettingsAboutBinding
import com.galtario.ylb.ui.adapter.SettingsEntryAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.lifecycle.FragmentLifecycleOwner
import app.settings.SettingsEntry
import app.ui.handlers.ActionClickListener

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModelLazy = viewModels<AboutViewModel>()

    /**
     * The first row's id is the same destination that checkForUpdate navigates to when a newer
     * release exists.
     */
    private val entries = arrayListOf(
        SettingsEntry(R.id.navigate_to_update_dialog, R.string.setting_title_check_update, null, 60),
        SettingsEntry(R.id.navOpenSourceLicenses, R.string.setting_title_open_source_licenses, null, 60),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        return FragmentSettingsAboutBinding.inflate(layoutInflater, container, false).apply {
            toolbar.setNavigationOnClickListener(ActionClickListener(this@AboutFragment, 0))

            version = "1.0.1"

            entryList.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // With no item animator, RecyclerView runs no add, remove or change animations for
                // these rows.
                itemAnimator = null
                adapter = SettingsEntryAdapter(entries).apply {
                    itemClickListener = FragmentCallback(this@AboutFragment, 21)
                }
            }
        }.root
    }

    suspend fun checkForUpdate() {
        // onSuccess handles only a successful Result: a null release gives the no-update toast, a
        // non-null one gives a toast and then the dialog, and a failed Result shows nothing.
        viewModelLazy.value.fetchLatestRelease().onSuccess { release ->
            if (release == null) {
                FragmentLifecycleOwner.delegateOf(this@AboutFragment)
                    .showShortToastResource(R.string.message_no_new_updates_available)
            } else {
                FragmentLifecycleOwner.delegateOf(this@AboutFragment)
                    .showShortToastResource(R.string.message_new_release_available)

                // Navigate to update dialog
                navigateTo(ActionOnlyNavDirections(R.id.navigate_to_update_dialog))
            }
        }
    }
}
