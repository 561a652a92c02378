package app.repository

import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.model.tiktok.MonetaryUnit
import com.galtario.ylb.repo.paging.goods.alibaba.GoodPagingSource

class GoodsPagingSourceFactory(
    private val repository: AlibabaRepository,
    private val unit: MonetaryUnit,
    private val categoryId: Int
) : () -> GoodPagingSource {
    /**
     * This is always null, so every request leaves the page size unset.
     */
    private val pageSize: Int? = null
    override fun invoke(): GoodPagingSource {
        val goodsApi = repository.alibabaService
        // Reuses the current goods-list filters if any, overriding category, size and unit;
        // otherwise the request carries no unit.
        val req = repository.goodsList.value?.copy(
            categoryId = categoryId,
            pageSize = pageSize,
            unit = unit.unit
        ) ?: GoodsListRequest(categoryId = categoryId, pageSize = pageSize)
        return GoodPagingSource(
            goodsApi, req
        )
    }
}
