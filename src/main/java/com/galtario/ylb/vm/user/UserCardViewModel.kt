/*
 * Maps the shared user profile LiveData to two card fields through ProfileFieldSelector, next to a
 * nullable card state that nothing here sets.
 */
package com.galtario.ylb.vm.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.repository.UserRepository
import app.telemetry.ProfileFieldSelector

class UserCardViewModel(userRepository: UserRepository) : ViewModel() {

    val userLiveData = userRepository.profile

    private val cardState = MutableLiveData<String?>()
    val cardStateView: LiveData<String?> = cardState

    /**
     * Like any map, this updates only while observed and reruns its selector on each profile
     * change.
     */
    val cardAvatar: LiveData<String> = userLiveData.map(ProfileFieldSelector.serviceQqGroup)

    val cardName: LiveData<String> = userLiveData.map(ProfileFieldSelector.newCourse)
}
