/*
 * Exposes the app repository's advApkListView to the dialog as appsLive.
 */
package com.galtario.ylb.vm.home

import androidx.lifecycle.ViewModel

import app.repository.AppRepository

class AdAppsDialogViewModel(val appRepository: AppRepository) : ViewModel() {

    val appsLive = appRepository.advApkListView

}
