package app.repository

import com.galtario.ylb.model.AlibabaOrderRequest
import com.galtario.ylb.repo.paging.goods.alibaba.OrderPagingSource

class OrderPagingSourceFactory(
        private val pagingRepository: OrderRepository,
        private val page:Int
) : () -> OrderPagingSource {
    /**
     * Builds a new source on every call; page always overrides the status, with AlibabaOrderRequest(1, 5,
     * page) when no request is set.
     */
    override fun invoke(): OrderPagingSource {
        return OrderPagingSource(
                pagingRepository.orderApi,
                pagingRepository.orderRequest.value?.copy(status = page) ?: AlibabaOrderRequest(1, 5, page)
        )
    }
}
