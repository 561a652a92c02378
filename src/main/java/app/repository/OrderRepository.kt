/*
 * Builds order paging sources and confirms order receipt over the order API.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import api.OrderApi
import com.galtario.ylb.model.AlibabaOrderRequest
import com.galtario.ylb.model.ConfirmReceiptRequest
import com.galtario.ylb.repo.paging.goods.alibaba.OrderPagingSource
import util.safeApiCall

class OrderRepository(val orderApi: OrderApi) {

    /**
     * The initial request is built with the values 1, 5 and 0.
     */
    val orderRequest = MutableLiveData(AlibabaOrderRequest(1, 5, 0))

    /**
     * Each call creates a new source for the given status through OrderPagingSourceFactory.
     */
    fun orderPagingSource(status: Int): OrderPagingSource = OrderPagingSourceFactory(this, status).invoke()

    /**
     * Confirms receipt of the order; the result carries the server's message.
     */
    suspend fun queryOrder(orderSn: String): Result<String> = safeApiCall {
        orderApi.confirmReceipt(ConfirmReceiptRequest(orderSn)).msg
    }
}
