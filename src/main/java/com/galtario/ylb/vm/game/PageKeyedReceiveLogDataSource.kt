/*
 * Supplies the water receive log to the Paging library page by page, turning each repository
 * result into a page or a load error.
 */
package com.galtario.ylb.vm.game

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repository.GameRepository
import com.galtario.ylb.model.ReceiveLog
import com.galtario.ylb.model.ReceiveLogRequest

/**
 * Pages of the water receive log, [pageSize] entries a page, starting at page 1.
 */
class PageKeyedReceiveLogDataSource(
    private val repository: GameRepository,
    private val pageSize: Int,
) : PagingSource<Int, ReceiveLog>() {

    /**
     * No refresh position is kept, so a refresh without a key restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ReceiveLog>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReceiveLog> {
        val current = params.key ?: 1
        // Page 1 has no previous key, and an empty page ends paging forward. For example, page 3
        // with rows gives prevKey 2 and nextKey 4.
        return repository.receiveLog(ReceiveLogRequest(pageSize, current)).fold(
            onSuccess = { response ->
                val data = response.list ?: emptyList()
                LoadResult.Page(
                    data = data,
                    prevKey = if (current == 1) null else current - 1,
                    nextKey = if (data.isEmpty()) null else current + 1,
                )
            },
            onFailure = { LoadResult.Error(it) }
        )
    }
}
