package app.repository

import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.model.tiktok.MonetaryUnit
import com.galtario.ylb.repo.paging.goods.alibaba.GoodPagingSource

class GoodsPagingSourceFactory(
    private val repository: AlibabaRepository,
    private val unit: MonetaryUnit,
    private val pageNum: Int
) : () -> GoodPagingSource {
    /**
     * This is always null, so every request leaves the page size unset.
     */
    private val pageSize: Int? = null
    override fun invoke(): GoodPagingSource {
        val goodsApi = repository.alibabaService
        // Reuses the current goods-list filters if any, overriding page, size and unit; otherwise
        // the request carries no unit.
        val req = repository.goodsList.value?.copy(
            categoryId = pageNum,
            pageSize = pageSize,
            unit = unit.unit
        ) ?: GoodsListRequest(page = pageNum, pageSize = pageSize)
        return GoodPagingSource(
            goodsApi, req
        )
    }
}
