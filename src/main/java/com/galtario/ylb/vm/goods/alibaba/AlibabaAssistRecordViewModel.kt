/*
 * Backs an assist record screen with a paged list of 10 records per page, a formatted date, and a
 * count and a total exposed as ObservableFields that each paging source receives. updateDate
 * formats the date as yyyy-MM-dd and writes it both to dateLive and into the repository's
 * assistRecord value. On clear, that repository value is copied with its first field set to 0, so
 * the state held in the repository outlives this view model.
 */
package com.galtario.ylb.vm.goods.alibaba

import alibabaui.AssistRecordStatus
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.galtario.ylb.model.alibaba.AssistActivityRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import paging.AssistRecordPagingSource
import app.repository.AlibabaRepository

class AlibabaAssistRecordViewModel(val alibabaGoodRepository: AlibabaRepository) : ViewModel() {
    val activityState = MutableLiveData<AssistRecordStatus>(AssistRecordStatus.IDLE)
    val activityLive: LiveData<AssistRecordStatus> = activityState
    /* 日期 */
    val dateLive = MutableLiveData<String>()
    val dateAlias: LiveData<String> = dateLive
    val recordLive = alibabaGoodRepository.assistRecordShared
    val totalObservable = ObservableField(0)
    val countObservable = ObservableField(0)

    /**
     * Runs after the properties above are set and before pagingFlow is built, so dateLive starts
     * with the current day.
     */
    init {
        updateDate(System.currentTimeMillis())
    }

    /**
     * Every new paging source gets the same count and total fields. cachedIn keeps loaded pages
     * across collectors until viewModelScope ends.
     */
    val pagingFlow = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = {
            AssistRecordPagingSource(
                alibabaGoodRepository,
                countObservable,
                totalObservable
            )
        }
    ).flow.cachedIn(viewModelScope)


    /**
     * 查询助力活动
     */
    suspend fun fetchAssistActivity(assistSn: String): Result<Any?> {
       // Sends the serial with a null second field and returns the repository's Result unchanged.
       return alibabaGoodRepository.fetchAssistActivity(AssistActivityRequest(assistSn, null))
    }

    /**
     * 更新日期
     */
    fun updateDate(timestamp : Long  ) {
        val date = Date(timestamp)
        // SimpleDateFormat uses the device's default time zone, so the same timestamp can give a
        // different day on devices in other zones.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val formatted = sdf.format(date)
        // 主线程赋值
        dateLive.value = formatted
        // If assistRecord's value is null, the safe call leaves it null and the date is not
        // stored.
        alibabaGoodRepository.assistRecord.value = alibabaGoodRepository.assistRecord.value?.copy(date= formatted)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the first copy parameter is reset to 0; other fields, including the date, keep
        // their values.
        alibabaGoodRepository.assistRecord.value = alibabaGoodRepository.assistRecord.value?.copy(0)
    }
}
