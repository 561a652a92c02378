/*
 * Pages withdraw records from WalletApi, numbered from 1 upward, with PAGE_SIZE records per
 * request. Any thrown error becomes LoadResult.Error, so Paging can retry that page.
 */
package com.galtario.ylb.repo.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.WalletApi
import com.galtario.ylb.model.WithdrawRecordRequest
import com.galtario.ylb.vm.user.withdraw.WithdrawRecordEntity

class WithdrawPagingSource(val service: WalletApi) : PagingSource<Int, WithdrawRecordEntity>() {

    override fun getRefreshKey(state: PagingState<Int, WithdrawRecordEntity>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WithdrawRecordEntity> {
        // No key means the first load, which always starts at page 1.
        val current = params.key ?: 1
        return try {
            val data = service.getWithdrawalRecords(
                WithdrawRecordRequest(current, PAGE_SIZE)
            ).data?.list ?: emptyList()
            // An empty page, including a null data or list, ends appending, and page 1 has no
            // previous page.
            LoadResult.Page(
                data = data,
                prevKey = if (current == 1) null else current - 1,
                nextKey = if (data.isEmpty()) null else current + 1,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    companion object {
        // Records per request, the page size of the withdraw record list.
        private const val PAGE_SIZE = 15
    }
}
