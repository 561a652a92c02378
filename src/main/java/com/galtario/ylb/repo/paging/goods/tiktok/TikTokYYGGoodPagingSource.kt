/*
 * Pages goods from one of two endpoints, chosen by hotOnly: getOneRmbGoods when it is true,
 * getOneFenGoods otherwise. Each load copies the request with the page number, starting at 1, and
 * the load size, then returns the list unchanged.
 */
package com.galtario.ylb.repo.paging.goods.tiktok

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TikTokApi
import com.galtario.ylb.model.TikTokProduct
import com.galtario.ylb.model.TikTokYYGRequest

class TikTokYYGGoodPagingSource(
    val service: TikTokApi,
    val req: TikTokYYGRequest,
    val hotOnly: Boolean,
) : PagingSource<Int, TikTokProduct>() {
    override fun getRefreshKey(state: PagingState<Int, TikTokProduct>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TikTokProduct> {
        val current = params.key ?: 1
        return try {
            val response = if (hotOnly) {
                service.getOneRmbGoods(req = req.copy(current = current, size = params.loadSize))
            } else {
                service.getOneFenGoods(req = req.copy(current = current, size = params.loadSize))
            }.data?.list ?: emptyList()

            // With loadSize 40 on page 3, nextKey is 3 + 40/20 = 5. An empty list ends paging, and
            // any throwable becomes an error result.
            LoadResult.Page(
                data = response,
                prevKey = if (current == 1) null else current - 1,
                nextKey = if (response.isEmpty()) null else current + params.loadSize / 20,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
