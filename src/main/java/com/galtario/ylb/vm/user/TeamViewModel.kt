/*
 * Drives a team member list whose filter lives in the repository's teamsRequestData. The search
 * field and setTeamLevel write copies of that request, each change of userTeams becomes a
 * refreshEvent, and each new paging source reads the request current at its creation. onCleared
 * clears the nickname filter so it does not carry over to the next screen.
 */
package com.galtario.ylb.vm.user

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.repository.UserRepository
import app.telemetry.ProfileFieldSelector
import com.galtario.ylb.model.TeamUser
import com.galtario.ylb.model.TeamsRequest
import com.galtario.ylb.repo.paging.TeamPagingSource

class TeamViewModel(private val userRepository: UserRepository) : ViewModel() {

    val userTeams = userRepository.teamsRequest

    /**
     * A placeholder member of empty strings, zeros and "0.00" amounts; nothing here updates it, so
     * the summary shows these defaults.
     */
    private val teamUser = MutableLiveData(
        TeamUser(
            "", "", "", 0, 0, "0.00", 0, "0.00", "0.00", "0.00", 0, 0, 0, 0, 0, "0.00", "0.00",
            "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", 0.0
        )
    )

    val teamUserSummary = teamUser.map(ProfileFieldSelector.teamLeaderLevel)

    /**
     * True each time the team request changes, so the member list reloads with it.
     */
    val refreshEvent = userTeams.map { true }

    private val teamPages = Pager(
        PagingConfig(pageSize = 15, enablePlaceholders = false),
        pagingSourceFactory = { TeamPagingSource(userRepository.userService, userRepository.teamsRequestData.value ?: TeamsRequest()) }
    ).flow.cachedIn(viewModelScope)


    fun getTeamPages() = teamPages


    @JvmField
    internal val teamObservable = ObservableField<Any>()

    /** The search box's text (two-way bound to [teamObservable]) filters the team by nickname. */
    private val nickCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null request stays null, so typing changes nothing until the repository holds a
            // request; a null field text becomes an empty nick.
            userRepository.teamsRequestData.value = userRepository.teamsRequestData.value?.copy(nick = teamObservable.get()?.toString().orEmpty())
        }
    }.also { teamObservable.addOnPropertyChangedCallback(it) }

    fun setTeamLevel(level: Int) {
        // Same null rule as the nickname callback: no request, no change.
        userRepository.teamsRequestData.value = userRepository.teamsRequestData.value?.copy(lv = level)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the nickname is reset; the chosen level stays in the shared request.
        userRepository.teamsRequestData.value = userRepository.teamsRequestData.value?.copy(nick = "")
    }
}
