package com.galtario.ylb.vm.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.repository.UserRepository
import com.galtario.ylb.model.TraceId

class IMViewModel(val userRepository: UserRepository) : ViewModel() {

    val serviceUrl: LiveData<String> = userRepository.profile.map { it.customerService.imUrl }

    /**
     * Whether the service page's link is handled outside the web view; every link stays in the page.
     */
    fun handleUrl(url: String): Boolean = false

    /**
     * Loads the profile again, which brings a new service page address to [serviceUrl]. The profile call has no
     * cache to skip, so [refresh] changes nothing.
     */
    suspend fun fetchWebToken(refresh: Boolean) {
        userRepository.fetchUserProfile(TraceId.User.Init)
    }
}
