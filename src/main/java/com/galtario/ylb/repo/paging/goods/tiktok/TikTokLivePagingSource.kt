/*
 * Pages live rooms from listLiveRooms, numbering pages from 1. Each load copies the stored request
 * with the page number and load size, then maps each returned room into a TikTokLive whose
 * commission level is 0 and whose high-commission goods list is empty. Page keys are built from
 * the page number, and any throwable becomes an error result.
 */
package com.galtario.ylb.repo.paging.goods.tiktok

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TikTokApi
import com.galtario.ylb.model.TikTokLive
import com.galtario.ylb.model.tiktok.TikTokLiveRequest
import defaults.LiveRequestDefaults

class TikTokLivePagingSource(
    val service: TikTokApi,
    request: TikTokLiveRequest?,
) : PagingSource<Int, TikTokLive>() {
    /**
     * A null request falls back to LiveRequestDefaults.DEFAULT, so load never sees null.
     */
    val request: TikTokLiveRequest = request ?: LiveRequestDefaults.DEFAULT

    override fun getRefreshKey(state: PagingState<Int, TikTokLive>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TikTokLive> {
        val current = params.key ?: 1
        return try {
            val response = service.listLiveRooms(
                req = request.copy(current, params.loadSize)
            ).data?.list ?: emptyList()
            val data = response.map { tiktokLive ->
                TikTokLive(
                    roomId = tiktokLive.roomId,
                    buyinId = tiktokLive.buyinId,
                    authorName = tiktokLive.authorName,
                    authorPic = tiktokLive.authorPic,
                    fansNum = tiktokLive.fansNum,
                    productCategory = tiktokLive.productCategory,
                    isLive = tiktokLive.isLive,
                    estimatedCommissionLevel = 0,
                    highCommissionGoods = emptyList(),
                )
            }
            // With loadSize 60 on page 1, nextKey is 1 + 60/20 = 4. An empty page ends paging, and
            // prevKey is null only on page 1.
            LoadResult.Page(
                data = data,
                prevKey = if (current == 1) null else current - 1,
                nextKey = if (data.isEmpty()) null else current + params.loadSize / 20,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
