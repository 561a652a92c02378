package api

import com.galtario.ylb.model.AlibabaOrderRequest
import com.galtario.ylb.model.AlibabaOrderResponse
import com.galtario.ylb.model.ConfirmReceiptRequest
import com.galtario.ylb.model.ServiceResponse
import retrofit2.http.Body
import retrofit2.http.POST

// ============================================================
// order Service
// ============================================================
interface OrderApi {

    // --------------- order/confirm (确认收货) ---------------
    @POST("shop/v1/order/confirm")
    suspend fun confirmReceipt(@Body req: ConfirmReceiptRequest): ServiceResponse<Any>

    // --------------- 订单列表 ---------------
    @POST("shop/v1/order/list")
    suspend fun orderList (@Body req: AlibabaOrderRequest): ServiceResponse<AlibabaOrderResponse>

}
