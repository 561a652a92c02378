/*
 * Pages goods from GoodsApi.listGoods, copying req with each page number while keeping its other
 * filters; a thrown error becomes LoadResult.Error.
 */
package com.galtario.ylb.repo.paging.goods.alibaba

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.GoodsApi
import com.galtario.ylb.model.tiktok.GoodListChild
import com.galtario.ylb.model.tiktok.GoodsListRequest

class GoodPagingSource(
    val service: GoodsApi,
    val req: GoodsListRequest,
) : PagingSource<Int, GoodListChild>() {
    override fun getRefreshKey(state: PagingState<Int, GoodListChild>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodListChild> {
        // A null req.page starts paging at 1. The first page is also where prevKey becomes null,
        // so prepending stops there.
        val first = req.page ?: 1
        val page = params.key ?: first
        return try {
            val response = service.listGoods(req.copy(page = page)).data?.list ?: emptyList()
            // An empty list, null data included, ends appending.
            LoadResult.Page(
                data = response,
                prevKey = if (page == first) null else page - 1,
                nextKey = if (response.isEmpty()) null else page + 1,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
