package com.galtario.ylb.vm.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.repository.UserRepository
import com.galtario.ylb.model.TraceId

class IMViewModel(val userRepository: UserRepository) : ViewModel() {

    val serviceUrl: LiveData<String> = userRepository.profile.map { it.customerService.imUrl }

    /**
     * Loads the profile again, which carries the customer-service URL; the profile is always
     * fetched from the server, whatever [refresh] says.
     */
    suspend fun fetchWebToken(refresh: Boolean) = userRepository.fetchUserProfile(TraceId.User.Init)
}
