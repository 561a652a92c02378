/*
 * Retrofit service for the TikTok shop features: live-room and goods links, one-fen, one-rmb and
 * hot goods lists, live-room listing, category sorts, the index goods list and orders. Each method
 * is a suspend POST on a shop/v1 path, with its request serialized as the body. getHotGoods and
 * getGoodsSorts take no request and are posted empty. The three calls getOneFenGoods, getHotGoods
 * and getOneRmbGoods share TikTokGoodsResponse, so a change to that type affects all three.
 */
package api

import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.TikTokGoodsResponse
import com.galtario.ylb.model.TikTokYYGRequest
import com.galtario.ylb.model.tiktok.GoodsCatesSortsResponse
import com.galtario.ylb.model.tiktok.ListGoodsRequest
import com.galtario.ylb.model.tiktok.ListGoodsResponse
import com.galtario.ylb.model.tiktok.TikTokGoodLinkRequest
import com.galtario.ylb.model.tiktok.TikTokGoodLinkResponse
import com.galtario.ylb.model.tiktok.TikTokLiveLinkRequest
import com.galtario.ylb.model.tiktok.TikTokLiveLinkResponse
import com.galtario.ylb.model.tiktok.TikTokLiveRequest
import com.galtario.ylb.model.tiktok.TikTokLiveResponse
import com.galtario.ylb.model.tiktok.TikTokOrderRequest
import com.galtario.ylb.model.tiktok.TikTokOrderResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TikTokApi {
    // 直播相关接口
    @POST("shop/v1/live/tiktok/link")
    suspend fun getLiveLink(@Body req: TikTokLiveLinkRequest): ServiceResponse<TikTokLiveLinkResponse>

    // 商品相关接口
    @POST("shop/v1/goods/tiktok/link")
    suspend fun getGoodLink(@Body req: TikTokGoodLinkRequest): ServiceResponse<TikTokGoodLinkResponse>

    // TikTok商品相关接口
    @POST("shop/v1/goods/tiktok/onefen")
    suspend fun getOneFenGoods(@Body req: TikTokYYGRequest): ServiceResponse<TikTokGoodsResponse>

    @POST("shop/v1/goods/tiktok/hots")
    suspend fun getHotGoods(): ServiceResponse<TikTokGoodsResponse>

    /**
     * Uses the same TikTokYYGRequest type as getOneFenGoods, and only the path tells the two lists
     * apart.
     */
    @POST("shop/v1/goods/tiktok/onermb")
    suspend fun getOneRmbGoods(@Body req: TikTokYYGRequest): ServiceResponse<TikTokGoodsResponse>

    @POST("shop/v1/live/tiktok/lists")
    suspend fun listLiveRooms(@Body req: TikTokLiveRequest): ServiceResponse<TikTokLiveResponse>

    // 商品分类相关接口
    @POST("shop/v1/goods/cates/sorts")
    suspend fun getGoodsSorts(): ServiceResponse<GoodsCatesSortsResponse>

    // 首页商品列表接口
    @POST("shop/v1/index/goods/lists")
    suspend fun listIndexGoods(@Body req: ListGoodsRequest): ServiceResponse<ListGoodsResponse>

    // 订单相关接口
    @POST("shop/v1/order/tiktok/list")
    suspend fun listTikTokOrders(@Body req: TikTokOrderRequest): ServiceResponse<TikTokOrderResponse>
}
