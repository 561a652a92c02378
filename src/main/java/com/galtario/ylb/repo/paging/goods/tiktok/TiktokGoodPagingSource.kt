/*
 * Pages goods from listIndexGoods with the given request. Each load copies in the page number,
 * starting at 1, and the load size, then passes the returned list through unmapped.
 */
package com.galtario.ylb.repo.paging.goods.tiktok

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TikTokApi
import com.galtario.ylb.model.TikTokProduct
import com.galtario.ylb.model.tiktok.ListGoodsRequest

class TiktokGoodPagingSource(
    val service: TikTokApi,
    val req: ListGoodsRequest,
) : PagingSource<Int, TikTokProduct>() {
    override fun getRefreshKey(state: PagingState<Int, TikTokProduct>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TikTokProduct> {
        val current = params.key ?: 1
        return try {
            val response = service.listIndexGoods(
                req = req.copy(current = current, size = params.loadSize)
            ).data?.list ?: emptyList()
            // Unlike the other sources, this one divides by 30: loadSize 90 on page 1 gives
            // nextKey 4, and loadSize 30 gives 2.
            LoadResult.Page(
                data = response,
                prevKey = if (current == 1) null else current - 1,
                nextKey = if (response.isEmpty()) null else current + params.loadSize / 30,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
