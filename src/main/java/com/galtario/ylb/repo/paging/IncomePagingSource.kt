/*
 * Loads wallet records by page number from WalletApi. Each successful response updates amount
 * before its page goes to Paging, and any thrown error becomes LoadResult.Error.
 */
package com.galtario.ylb.repo.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.WalletApi
import com.galtario.ylb.model.Income
import com.galtario.ylb.model.IncomeRequest

/**
 * Pages of wallet changes for [request], starting at its page; each loaded page posts the
 * month's income and expense totals to [amount].
 */
class IncomePagingSource(
    val service: WalletApi,
    val request: IncomeRequest,
    private val amount: MutableLiveData<Pair<String, String>>,
) : PagingSource<Int, Income>() {

    /**
     * Returning null makes a refresh start again from request.page.
     */
    override fun getRefreshKey(state: PagingState<Int, Income>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Income> {
        val current = params.key ?: request.page
        return try {
            val response = service.getWalletRecords(request.copy(page = current)).data
            // postValue works from any thread, and a null data leaves the last totals in place.
            response?.let { amount.postValue(it.incomeAmount to it.expendAmount) }
            val data = response?.list ?: emptyList()
            // With request.page 1, key 3 gives prevKey 2 and nextKey 4; an empty page ends
            // appending.
            LoadResult.Page(
                data = data,
                prevKey = if (current == request.page) null else current - 1,
                nextKey = if (data.isEmpty()) null else current + 1,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
