package com.galtario.ylb.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.HumanVerifyRequiredException
import app.game.HumanCheckEvent
import app.game.UnknownErrorEvent
import app.repository.CaptchaRepository
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.Buddies
import com.galtario.ylb.model.BuddiesRequest
import com.galtario.ylb.model.ReceiveWaterRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import util.suspendRunCatching
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.repository.GameRepository
import util.launch

class StoleWaterViewModel(private val plantGbnRepository: GameRepository, private val captchaRepository: CaptchaRepository) :
    ViewModel() {

    private val buddiesFlow = MutableSharedFlow<Any>()
    val buddiesFlowWrapper = buddiesFlow.asSharedFlow()
    val buddiesState = MutableLiveData<Any?>()
    val buddiesStateView = buddiesState
    /**
     * A plain list, so changing it notifies no observer.
     */
    val buddiesList = ArrayList<Any>()
    private var finished = false
    var loading = false
    private var pendingRefresh = false
    /**
     * Whether the last page loaded replaced the list (true) or was appended to it.
     */
    var isRefresh = false
    val buddiesRequest = MutableLiveData(BuddiesRequest(0, 20))

    init {
        // Emitted once at construction on a flow with no replay, so a collector that subscribes
        // afterwards never receives this count.
        launch { buddiesFlow.emit(plantGbnRepository.getGbnLogCount()) }
    }

    /** Answers the server's human check with [captcha]. */
    suspend fun verifyHuman(captcha: InputCaptcha) = captchaRepository.verify(captcha)

    fun launchIn(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    /**
     * Loads the first page of buddies when [refresh] is true, else the page after the last one
     * loaded; a refresh asked for while a load runs follows that load, a next page is skipped
     * while a load runs or after the last page. The list goes to
     * buddiesState, a failure to the events.
     */
    suspend fun loadBuddies(refresh: Boolean) {
        if (loading) {
            if (refresh) pendingRefresh = true
            return
        }
        if (!refresh && finished) return
        loading = true
        val last = buddiesRequest.value!!
        val request = if (refresh) BuddiesRequest(0, last.size) else BuddiesRequest(last.page + 1, last.size)
        val result = plantGbnRepository.requestBuddies(request)
        val list = result.getOrNull()?.data?.list
        if (list != null) {
            isRefresh = refresh
            buddiesRequest.value = request
            finished = list.size < request.size
            if (refresh) buddiesList.clear()
            buddiesList.addAll(list)
            buddiesState.value = ArrayList(buddiesList)
        } else {
            result.exceptionOrNull()?.let { buddiesFlow.emit(UnknownErrorEvent(it)) }
        }
        loading = false
        if (pendingRefresh) {
            pendingRefresh = false
            loadBuddies(true)
        }
    }

    /**
     * Takes [buddies]' water, then loads the buddies again.
     */
    fun receiveWater(buddies: Buddies) {
        launch {
            suspendRunCatching { plantGbnRepository.plantService.receiveWater(ReceiveWaterRequest(buddies.userId)) }
                .exceptionOrNull()?.let { buddiesFlow.emit(if (it is HumanVerifyRequiredException) HumanCheckEvent else UnknownErrorEvent(it)) }
            loadBuddies(true)
        }
    }

}
