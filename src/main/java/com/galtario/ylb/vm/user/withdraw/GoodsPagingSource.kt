/*
 * Loads gold-bean goods page by page through the repository's API, sending a copy of the request
 * for each page number.
 */
package com.galtario.ylb.vm.user.withdraw

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repository.GoldBeanRepository
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.model.tiktok.GoodsListRequest

/**
 * Pages of gold-bean goods for [request], starting at its page (1 when unset).
 */
class GoodsPagingSource(
    val request: GoodsListRequest,
    private val repository: GoldBeanRepository,
) : PagingSource<Int, GoodListChild>() {

    /**
     * There is no refresh key, so a refresh starts again at the request's first page.
     */
    override fun getRefreshKey(state: PagingState<Int, GoodListChild>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodListChild> {
        val first = request.page ?: 1
        val page = params.key ?: first
        return try {
            // A missing data or list counts as an empty page, which ends the paging.
            val data = repository.api.listGoods(request.copy(page = page)).data?.list ?: emptyList()
            // With first 1, a full page 3 gives prevKey 2 and nextKey 4; an empty page 3 gives
            // nextKey null.
            LoadResult.Page(
                data = data,
                prevKey = if (page == first) null else page - 1,
                nextKey = if (data.isEmpty()) null else page + 1,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
