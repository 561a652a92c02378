package com.galtario.ylb.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtario.ylb.model.BuddiesRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.repository.GameRepository
import util.launch

class StoleWaterViewModel(private val plantGbnRepository: GameRepository) :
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
    private var loading = false
    val buddiesRequest = MutableLiveData(BuddiesRequest(0, 20))

    init {
        // Emitted once at construction on a flow with no replay, so a collector that subscribes
        // afterwards never receives this count.
        launch { buddiesFlow.emit(plantGbnRepository.getGbnLogCount()) }
    }

}
