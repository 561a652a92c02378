/*
 * Looks up a user by the code typed into giveTarget. refresh runs the search only when the field
 * is non-empty, holding giveStateView at Refreshing until the search ends and then setting Idle.
 * The found user goes to friends, and lookup errors go to errorsView.
 */
package com.galtario.ylb.vm.game

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.galtario.ylb.model.GoldBeanUser
import gamestate.GiveStates
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.GameRepository
import util.launch

class GiveGbnViewModel(private val plantGbnRepository: GameRepository) :
    ViewModel() {

    private val giveState = MutableStateFlow<GiveStates>(GiveStates.Initial)
    val giveStateView = giveState.asStateFlow()
    val giveTarget = ObservableField<String>()

    /** The users found by the code typed in. */
    val friends = MutableStateFlow<List<GoldBeanUser>>(emptyList())
    private val errors = MutableSharedFlow<Throwable>()
    val errorsView = errors.asSharedFlow()

    init {
        // giveTarget holds no text during construction, so this first refresh only moves the state
        // from Refreshing to Idle.
        refresh()
    }

    fun refresh() {
        giveState.value = GiveStates.Refreshing
        launch {
            giveTarget.get()?.takeIf { it.isNotEmpty() }?.let { find(it) }
            giveState.value = GiveStates.Idle
        }
    }

    private suspend fun find(userCode: String) {
        val result = plantGbnRepository.queryByKey(userCode)
        // friends holds at most one user. A failed or empty lookup clears the list, so an earlier
        // result is never left showing.
        friends.value = listOfNotNull(result.getOrNull()?.data?.user)
        result.exceptionOrNull()?.let { errors.emit(it) }
    }

}
