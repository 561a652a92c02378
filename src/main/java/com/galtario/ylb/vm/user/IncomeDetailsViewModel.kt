/*
 * Pages a user's income records and derives display values from one shared request LiveData. The
 * paging task receives both that request and the amount pair. Changing the request through
 * setIncomeType updates the mapped type and rate values that screens observe.
 */
package com.galtario.ylb.vm.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.defaults.Defaults
import app.metrics.IncomePagingTask
import app.repository.IncomeRepository
import app.telemetry.ProfileFieldSelector
import com.galtario.ylb.model.IncomeRequest

class IncomeDetailsViewModel(incomeRepository: IncomeRepository) : ViewModel() {


    /**
     * Both amounts read "0.00" until something sets them; the paging task is handed this LiveData.
     */
    val amountLiveData = MutableLiveData<Pair<String, String>>("0.00" to "0.00")

    private val defaultPeriod: String by lazy(Defaults.incomePeriod)

    /**
     * Reading defaultPeriod here forces its lazy value while the view model is being constructed.
     */
    private val requestLiveData = MutableLiveData(IncomeRequest(0, 15, defaultPeriod, "gold", 0))

    /** The request the next page source reads; a screen sets its coin key here. */
    val incomeRequest: MutableLiveData<IncomeRequest> get() = requestLiveData

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that reattaches, for example
     * after rotation, gets them without a reload.
     */
    private val pagedIncome = Pager(
        PagingConfig(pageSize = 15, enablePlaceholders = false),
        pagingSourceFactory = IncomePagingTask(
            incomeRepository,
            requestLiveData, amountLiveData
        )
    ).flow.cachedIn(viewModelScope)

    val income get() = pagedIncome

    val totalsLiveData = requestLiveData.map {
        it.changeType
    }
    val rateLiveData: LiveData<Pair<String, String>> = requestLiveData.map(ProfileFieldSelector.incomeYearMonth)


    fun setIncomeType(incomeType: Int) {
        // If the request is null the call does nothing; otherwise a copy with the new type
        // replaces it, which re-emits totalsLiveData and rateLiveData.
        requestLiveData.value = requestLiveData.value?.copy(changeType = incomeType)
    }

}
