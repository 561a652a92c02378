/*
 * Tracks collecting gold beans. collectGbn is called once on creation and again on each collect.
 * collectStateView reads Collecting during a collect call and Idle otherwise.
 */
package com.galtario.ylb.vm.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import gamestate.CollectStates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.GameRepository
import app.repository.UserRepository
import util.launch

class CollectGbnViewModel(
    private val plantGbnRepository: GameRepository, userRepository: UserRepository
) : ViewModel() {

    val userGoldLiveData = userRepository.profile.map { it.property.gameGbn }
    private val collectState = MutableStateFlow<CollectStates>(CollectStates.Initial)
    val collectStateView = collectState.asStateFlow()

    init {
        // The init block replaces Initial before the view model is returned, so collectors start
        // from Idle. The first collectGbn call here never shows Collecting.
        collectState.value = CollectStates.Idle
        launch { plantGbnRepository.collectGbn() }
    }

    /**
     * Collects the gold beans friends helped with again; the state is Collecting meanwhile.
     */
    fun collect() {
        collectState.value = CollectStates.Collecting
        launch {
            plantGbnRepository.collectGbn()
            // This line is reached only when collectGbn returns normally. If it throws, the state
            // stays Collecting.
            collectState.value = CollectStates.Idle
        }
    }
}
