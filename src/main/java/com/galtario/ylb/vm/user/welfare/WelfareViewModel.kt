package com.galtario.ylb.vm.user.welfare

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.galtario.ylb.model.Opera
import com.galtario.ylb.model.TaskRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.WelfareRepository
import welfarestate.WelfareIdle

class WelfareViewModel(
    private val welfareRepository: WelfareRepository,
) : ViewModel() {

    var loading = false
    var submitting = false
    val taskStatus = ObservableField(false)
    private val taskStateFlow = MutableStateFlow<Any>(WelfareIdle)
    val taskState = taskStateFlow.asStateFlow()

    /**
     * Returns the repository result unchanged. It never touches loading, submitting or taskStatus,
     * so callers manage those.
     */
    suspend fun submitTask(opera: Opera, hour: String): Result<Any?> {
        val result = welfareRepository.submitTask(TaskRequest(opera.type, hour))
        return result
    }
}
