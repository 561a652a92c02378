package com.galtario.ylb.vm.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.repository.UserRepository

class IMViewModel(val userRepository: UserRepository) : ViewModel() {

    val serviceUrl: LiveData<String> = userRepository.profile.map { it.customerService.imUrl }
}
