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
import com.galtario.ylb.model.PlayAdvType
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
     * Waters the tree, or takes the water grown on the farm ([receive]), then loads the panel
     * again; a refusal shows the server's message.
     */
    fun useWater(receive: Boolean) {
        launch {
            val result = if (receive) plantGbnRepository.receiveOwnWater() else plantGbnRepository.delayThenCall(0)
            result.exceptionOrNull()?.let { errorMessage.value = it.message }
            reload()
        }
    }

    /**
     * Spins the lucky wheel; when the server wants an ad played first (and none was just
     * watched, [afterAd]), the page is told to show one instead.
     */
    fun spinLuckyWheel(afterAd: Boolean) {
        launch {
            if (!afterAd && plantGbnRepository.fetchPlayAdv(PlayAdvType.LuckyWheel).getOrNull()?.data?.needPlayAdv() == true) {
                plantEvents.emit(PlayAdvType.LuckyWheel)
                return@launch
            }
            val result = plantGbnRepository.fetchTaskB()
            result.getOrNull()?.data?.let { plantEvents.emit(it.prizeName) }
            result.exceptionOrNull()?.let { errorMessage.value = it.message }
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
