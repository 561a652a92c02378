/*
 * Hands the repository's install state LiveData to settings screens unchanged, keeping the
 * Application for AndroidViewModel.
 */
package com.galtario.ylb.vm.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repository.AppRepository

class SettingsViewModel(val app: Application, val repository: AppRepository) :
    AndroidViewModel(app) {

    val configLiveData = repository.installStateView
}
