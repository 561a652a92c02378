/*
 * Pages orders from listTikTokOrders with the fixed OrderRequestDefaults.DEFAULT request,
 * numbering pages from 1. Each raw order is mapped into a TikTokOrder: the status comes from
 * TikTokOrderStatus.from on flowPoint, the two amounts are turned into strings, and an empty
 * refund or settle time becomes null. Any throwable becomes an error result.
 */
package com.galtario.ylb.repo.paging.goods.tiktok

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TikTokApi
import com.galtario.ylb.model.TikTokOrder
import com.galtario.ylb.model.TikTokOrderStatus
import com.galtario.ylb.model.tiktok.TikTokOrderRequest
import defaults.OrderRequestDefaults

class TikTokOrderPagingSource(
    val service: TikTokApi,
) : PagingSource<Int, TikTokOrder>() {
    val request: TikTokOrderRequest = OrderRequestDefaults.DEFAULT

    override fun getRefreshKey(state: PagingState<Int, TikTokOrder>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TikTokOrder> {
        // A null key, which comes on the first load and on every refresh because getRefreshKey
        // returns null, starts at page 1.
        val current = params.key ?: 1
        return try {
            val response = service.listTikTokOrders(
                req = request.copy(current, params.loadSize)
            ).data?.list ?: emptyList()
            val data = response.map {
                TikTokOrder(
                    orderId = it.orderId,
                    shopName = it.shopName,
                    orderStatus = TikTokOrderStatus.from(it.flowPoint),
                    productName = it.productName,
                    productImg = it.productImg,
                    quantity = it.itemNum,
                    goodsAmount = it.payGoodsAmount.toString(),
                    totalPayAmount = it.totalPayAmount.toString(),
                    orderType = it.orderType,
                    paySuccessTime = it.paySuccessTime,
                    refundTime = it.refundTime?.ifEmpty {
                        null
                    },
                    settleTime = it.settleTime?.ifEmpty {
                        null
                    },
                )
            }
            // nextKey moves ahead by loadSize / 20 pages, so page 2 with loadSize 20 gives 3.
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
