/*
 * Pages orders from OrderApi.orderList, copying req with each page number; a thrown error becomes
 * LoadResult.Error.
 */
package com.galtario.ylb.repo.paging.goods.alibaba

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.OrderApi
import com.galtario.ylb.model.AlibabaOrder
import com.galtario.ylb.model.AlibabaOrderRequest

class OrderPagingSource(
    val service: OrderApi,
    val req: AlibabaOrderRequest,
) : PagingSource<Int, AlibabaOrder>() {
    override fun getRefreshKey(state: PagingState<Int, AlibabaOrder>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AlibabaOrder> {
        // The first load starts at req.page, which is also the lowest page, so prepending stops
        // there. For example, with req.page 2, key 3 gives prevKey 2 and nextKey 4.
        val page = params.key ?: req.page
        return try {
            val response = service.orderList(req.copy(page = page)).data?.list ?: emptyList()
            LoadResult.Page(
                data = response,
                prevKey = if (page == req.page) null else page - 1,
                nextKey = if (response.isEmpty()) null else page + 1,
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
