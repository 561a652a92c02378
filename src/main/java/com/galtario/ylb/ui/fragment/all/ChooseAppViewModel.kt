/*
 * Loads the apps that can handle an intent. load starts a ChooseAppLoader, which is given
 * resolveInfos, this view model and the intent. apps turns each ResolveInfo list into
 * ResolvedAppInfo entries using the package manager.
 */
package com.galtario.ylb.ui.fragment.all

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.fragment.handlers.ChooseAppLoader
import app.repository.AppRepository
import com.galtario.ylb.model.ResolvedAppInfo
import util.launch

class ChooseAppViewModel(
    val application: Application,
    val repository: AppRepository
) : ViewModel() {

    /**
     * Private source list; only its mapped form, apps, is exposed to the fragment.
     */
    private val resolveInfos = MutableLiveData<List<ResolveInfo>>()

    /** The apps that can handle the loaded intent. */
    val apps: LiveData<List<ResolvedAppInfo>> = resolveInfos.map { list ->
        list.map { ResolvedAppInfo.of(it, application.packageManager) }
    }

    fun load(intent: Intent) {
        // Each call starts a new load, so calling it again replaces the list when that load
        // finishes.
        launch { ChooseAppLoader(resolveInfos, this@ChooseAppViewModel, intent).load() }
    }
}
