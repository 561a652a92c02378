/*
 * Fetches hot goods with a single getHotGoods call and wraps them as one page. A missing data or
 * list yields an empty page, and any throwable becomes an error result.
 */
package com.galtario.ylb.repo.paging.goods.tiktok

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TikTokApi
import com.galtario.ylb.model.TikTokProduct

class TikTokHotGoodPagingSource(
    val service: TikTokApi,
) : PagingSource<Int, TikTokProduct>() {
    override fun getRefreshKey(state: PagingState<Int, TikTokProduct>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TikTokProduct> {
        val goods = try {
            service.getHotGoods().data?.list ?: emptyList()
        } catch (e: Throwable) {
            return LoadResult.Error(e)
        }
        // Both keys are null, so paging stops after this page.
        return LoadResult.Page(goods, null, null)
    }
}
