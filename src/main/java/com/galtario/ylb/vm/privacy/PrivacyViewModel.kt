/*
 * Exposes the system agreement, loaded through the repository, to screens as a read-only LiveData
 * of Result.
 */
package com.galtario.ylb.vm.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository

class PrivacyViewModel(private val appRepository: AppRepository) : ViewModel() {
    private val _privacyState = MutableLiveData<Result<String>>()
    val privacyStateAlias: LiveData<Result<String>> = _privacyState

    suspend fun loadPrivacy() {
        // Assigning value directly needs the main thread, and whatever Result the repository
        // returns, success or failure, replaces the previous one.
        _privacyState.value = appRepository.loadSystemAgreement()
    }
}
