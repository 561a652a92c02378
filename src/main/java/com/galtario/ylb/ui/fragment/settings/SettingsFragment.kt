/*
 * Shows a list of seven fixed settings rows held in one adapter for the life of the fragment,
 * routing row clicks through a CallbackDispatcher with code 7. Once the view exists, it observes
 * the activity-scoped UserViewModel's userConfig and the SettingsViewModel's configLiveData. It
 * also starts SettingsLoadCoroutine in the view model's scope.
 */
package com.galtario.ylb.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentNavSettingsBinding
import com.galtario.ylb.ui.adapter.SettingsEntryAdapter
import com.galtario.ylb.vm.settings.SettingsViewModel
import com.galtario.ylb.vm.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.starting.CallbackDispatcher
import kotlinx.coroutines.launch
import app.flow.ObserverAdapter
import app.settings.SettingsEntry
import settingstasks.SettingsLoadCoroutine
import app.ui.handlers.ActionClickListener
import app.ui.handlers.SettingsUpdateLambda

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private val settingsViewModelLazy = viewModels<SettingsViewModel>()
    val settingsViewModel: SettingsViewModel get() = settingsViewModelLazy.value
    /**
     * Scoped to the activity, so this fragment shares one UserViewModel with any fragment of that
     * activity that also uses the activity as owner.
     */
    private val userViewModelLazy = viewModels<UserViewModel>({ requireActivity() })

    /**
     * The avatar and nickname rows use ids -1 and -2 rather than R.id destinations, and only the
     * About row passes a non-null third value, the same version string AboutFragment shows.
     */
    val adapter = SettingsEntryAdapter(
        arrayListOf(
            SettingsEntry(-1, R.string.setting_title_avatar, null, 60),
            SettingsEntry(-2, R.string.setting_title_nickname, null, 52),
            SettingsEntry(R.id.securityFragment, R.string.setting_title_security, null, 56),
            SettingsEntry(R.id.bankCardFragment, R.string.setting_title_bank_card, null, 56),
            SettingsEntry(R.id.settings_check_update, R.string.setting_title_about, "1.0.1", 56),
            SettingsEntry(R.id.settings_clear_cache, R.string.setting_title_clean_cache, null, 60),
            SettingsEntry(R.id.settings_logout, R.string.setting_title_logout, null, 60),
        )
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentNavSettingsBinding.inflate(layoutInflater, container, false).apply {
            toolbar.setNavigationOnClickListener(ActionClickListener(this@SettingsFragment, 1))

            entryList.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                itemAnimator = null
                adapter = this@SettingsFragment.adapter
            }

            adapter.itemClickListener = CallbackDispatcher(7, this, this@SettingsFragment)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userViewModelLazy.value.run {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and
            // each view creation adds a new observer.
            userConfig.observe(viewLifecycleOwner, ObserverAdapter(21, SettingsUpdateLambda(this@SettingsFragment, 0)))
        }

        settingsViewModelLazy.value.run {
            // viewModelScope belongs to the view model, not the view, so this load keeps running
            // if the view goes away, and a new one starts each time onViewCreated runs.
            viewModelScope.launch(block = SettingsLoadCoroutine(this))
            configLiveData.observe(viewLifecycleOwner, ObserverAdapter(21, SettingsUpdateLambda(this@SettingsFragment, 1)))
        }
    }
}
