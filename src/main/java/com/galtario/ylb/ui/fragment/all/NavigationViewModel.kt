/*
 * Finds the installed activities that can handle a view intent for each MapApps entry and exposes
 * the combined ResolvedAppInfo list as LiveData. The list is not refreshed later, so apps
 * installed or removed afterwards are not reflected.
 */
package com.galtario.ylb.ui.fragment.all

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.AppRepository
import com.galtario.ylb.model.MapApps
import com.galtario.ylb.model.ResolvedAppInfo
import com.galtario.ylb.model.generateUri

@HiltViewModel
class NavigationViewModel @Inject constructor(
    app : Application,
    appRepository : AppRepository
) : AndroidViewModel(app) {

    val app : Application

    val appRepository : AppRepository

    val liveData : LiveData<List<ResolvedAppInfo>>

    /**
     * The installed map apps are looked up once per instance.
     */
    init {
        this.app = app
        this.appRepository = appRepository
        // resolveMapApps reads app.packageManager, so app must be assigned before this line runs.
        liveData = MutableLiveData(resolveMapApps())
    }

    private fun resolveMapApps(): List<ResolvedAppInfo>
    {
        val packageManager = app.packageManager
        return MapApps.values().flatMap { mapApp ->
            packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, generateUri(mapApp, "0", "0")), 0)
                .map { ResolvedAppInfo.of(it, packageManager) }
        }
    }

}
