/*
 * Exposes the user's profile as display strings, each a chain of LiveData maps from the repository
 * profile, and fetches the profile on demand. Bio and the three counts are plain MutableLiveData
 * with no value set here, so observers see nothing from them. The derived values follow whatever
 * the repository profile emits.
 */
package com.galtario.ylb.vm.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.repository.UserRepository
import app.telemetry.ProfileFieldSelector
import com.galtario.ylb.model.TraceId

class UserViewModel(private val userRepository: UserRepository) : ViewModel() {

    val userInfo = userRepository.profile

    val userConfig = userRepository.userInfo

    val nickname: LiveData<String>

    val avatar: LiveData<String>

    val level: LiveData<String>

    val balance: LiveData<String>

    val frozenAmount: LiveData<String>

    val teamCount: LiveData<String>

    val totalIncome: LiveData<String>

    val bio: LiveData<String> = MutableLiveData()

    val followCount: LiveData<String> = MutableLiveData()

    val likeCount: LiveData<String> = MutableLiveData()

    val fanCount: LiveData<String> = MutableLiveData()

    init {
        // Both intermediate sources are shared by the derived values below
        val profileProperty = userInfo.map(ProfileFieldSelector.selectPropertyFromProfile)
        val settleInfo = userInfo.map(ProfileFieldSelector.propSettleInfo)
        // Declared without initializers above, these fields must each be assigned exactly once in
        // this block before construction ends.
        nickname = profileProperty.map(ProfileFieldSelector.propertyGbnNumber)
        avatar = profileProperty.map(ProfileFieldSelector.propertyGoldNumber)
        level = settleInfo.map(ProfileFieldSelector.currentMonthRedPacket)
        balance = settleInfo.map(ProfileFieldSelector.todayGold)
        frozenAmount = settleInfo.map(ProfileFieldSelector.todayExpend)
        teamCount = settleInfo.map(ProfileFieldSelector.lastMonthGoldToSettle)
        totalIncome = settleInfo.map(ProfileFieldSelector.currentMonthGold)
    }


    /**
     * Passes TraceId.User.Init to the repository and returns its suspend result to the caller
     * unchanged.
     */
    suspend fun initUser() = userRepository.fetchUserProfile(TraceId.User.Init)
}
