package com.galtario.ylb.vm.game

import androidx.lifecycle.ViewModel
import gamestate.ServiceHolderImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.GameRepository

class TransferGbnViewModel(private val plantGbnRepository: GameRepository) :
    ViewModel() {

    /**
     * A StateFlow always holds a value, so new collectors get Initial or the latest state at once.
     */
    private val transferState =
        MutableStateFlow<ServiceHolderImpl>(ServiceHolderImpl.Initial)
    val transferStateView = transferState.asStateFlow()
    /**
     * No replay, so events emitted while nothing is collecting are dropped.
     */
    private val transferEvents = MutableSharedFlow<Any>()
    val transferEventsWrapper = transferEvents.asSharedFlow()

}
