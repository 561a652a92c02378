/*
 * Retrofit service for gold-bean goods and the gold-bean panel, each a suspend POST whose reply is
 * wrapped in ServiceResponse.
 */
package api

import com.galtario.ylb.model.GoldBeanPanelResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.model.tiktok.GoodsListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * listGoods declares the same path and the same request and response types as GoodsApi.listGoods,
 * so both send identical requests.
 */
interface GoldBeanApi {

    // 金豆商品相关接口
    @POST("shop/v1/goods/lists")
    suspend fun listGoods(@Body req: GoodsListRequest): ServiceResponse<GoodsListResponse>

    @POST("shop/v1/gold_bean/panel")
    suspend fun getGoldBeanPanel(): ServiceResponse<GoldBeanPanelResponse>
}
