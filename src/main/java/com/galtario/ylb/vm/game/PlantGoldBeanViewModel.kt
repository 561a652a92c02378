package com.galtario.ylb.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import gamestate.ApiProvider
import gamestate.TrackConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.GameRepository
import app.repository.UserRepository
import util.launch

class PlantGoldBeanViewModel(
    private val plantGbnRepository: GameRepository, userRepository: UserRepository
) : ViewModel() {

    /**
     * The mapped LiveData only updates while it is observed.
     */
    val userGoldLiveData = userRepository.profile.map { it.property.gameGbn }
    private val plantState = MutableStateFlow<TrackConfig>(TrackConfig.Initial)
    val plantStateView = plantState.asStateFlow()
    private val plantEvents = MutableSharedFlow<Any>()
    val plantEventsView = plantEvents.asSharedFlow()

    private val plantResult = MutableLiveData<Any?>()
    val plantResultView = plantResult

    /**
     * Starts at -1 rather than null, although the type also allows null.
     */
    private val selectedSlot = MutableLiveData<Int?>(-1)
    val selectedSlotView = selectedSlot

    private val errorMessage = MutableLiveData<String?>()
    val errorMessageView = errorMessage

    fun reload() {
        launch {
            val farmInfo = plantGbnRepository.getFarmInfo()
            plantEvents.emit(farmInfo)
        }
    }

    /**
     * Receives the ripe gold beans, then loads the panel again.
     */
    fun receiveGbn() {
        launch {
            plantGbnRepository.fetchRewardInfo().exceptionOrNull()?.let { errorMessage.value = it.message }
            reload()
        }
    }

    /**
     * Returns null whenever the current value is not an ApiProvider. The value is read once into a
     * local, so the type check and the returned object are the same value.
     */
    fun getCurrentState(): ApiProvider? {
        return when (val currentState = plantState.value) {
            is ApiProvider -> currentState
            else -> null
        }
    }


}
