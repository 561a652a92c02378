package com.galtario.ylb.vm.game

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import gamestate.GiveStates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.GameRepository
import util.launch

class GiveGbnViewModel(private val plantGbnRepository: GameRepository) :
    ViewModel() {

    private val giveState = MutableStateFlow<GiveStates>(GiveStates.Initial)
    val giveStateView = giveState.asStateFlow()
    val giveTarget = ObservableField<String>()

    init {
        // Runs on construction, so giveState is Refreshing as soon as the ViewModel exists.
        refresh()
    }

    fun refresh() {
        // Set before the launch, so observers see Refreshing at once.
        giveState.value = GiveStates.Refreshing
        launch {
            giveState.value = GiveStates.Idle
        }
    }

}
