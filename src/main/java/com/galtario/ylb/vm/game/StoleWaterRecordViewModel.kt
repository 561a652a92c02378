/*
 * Serves the receive log as paged data cached in viewModelScope, so the pages survive
 * configuration changes while the view model lives.
 */
package com.galtario.ylb.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.galtario.ylb.model.ReceiveLogRequest
import app.repository.GameRepository

class StoleWaterRecordViewModel(val plantGbnRepository: GameRepository) : ViewModel() {

    val logRequest = MutableLiveData(ReceiveLogRequest(20, 1))

    /**
     * The page size 20 appears in both the config and the data source, so change the two together.
     */
    val pagedLogs = Pager(PagingConfig(pageSize = 20, enablePlaceholders = true),
        pagingSourceFactory = {
            PageKeyedReceiveLogDataSource(
                plantGbnRepository,
                20,
            )
        }).flow.cachedIn(viewModelScope)
}
