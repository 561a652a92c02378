/*
 * Exposes withdrawal history as a paged flow. Pager pulls pages from the repository's paging
 * source, maps each entity to WithdrawRecordUiState and caches the result in viewModelScope, so
 * collectors share loaded pages.
 */
package com.galtario.ylb.vm.user.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import app.repository.IncomeRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WithdrawRecordViewModel(
    incomeRepository: IncomeRepository
) : ViewModel() {

    /** 提现记录分页数据流。 */
    val pagingData: Flow<PagingData<WithdrawRecordUiState>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = incomeRepository::withdrawRecords
        ).flow
            .map { pagingData -> pagingData.map(WithdrawRecordEntity::toUiState) }
            .cachedIn(viewModelScope)

    companion object {
        // Each page loads 15 records, and because placeholders are off the list only grows as
        // pages arrive.
        private const val PAGE_SIZE = 15
    }
}
