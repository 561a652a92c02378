/*
 * Retrofit service for the shop's goods screens: home recommendations, goods lists and details,
 * assist and PK activities, the cheap and group-buying zones, categories, orders and the
 * flash-sale panel. Every call is a suspend POST under shop/v1. Request types come from the
 * alibaba and tiktok model packages, and each reply is decoded into ServiceResponse with its
 * matching type. Calls without a request parameter are posted with an empty body. As suspend
 * functions they must run in a coroutine, and they raise HTTP or parsing failures as exceptions
 * instead of returning them.
 */
package api

import com.galtario.ylb.model.HomeRecommendResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.alibaba.AlibabaGoodsDetailRequest
import com.galtario.ylb.model.alibaba.AlibabaGoodsDetailResponse
import com.galtario.ylb.model.alibaba.AssistActivityRequest
import com.galtario.ylb.model.alibaba.AssistActivityResponse
import com.galtario.ylb.model.alibaba.AssistCreateRequest
import com.galtario.ylb.model.alibaba.AssistCreateResponse
import com.galtario.ylb.model.alibaba.AssistListRequest
import com.galtario.ylb.model.alibaba.AssistListResponse
import com.galtario.ylb.model.alibaba.AssistPkRankRequest
import com.galtario.ylb.model.alibaba.AssistPkRankResponse
import com.galtario.ylb.model.alibaba.AssistRecordRequest
import com.galtario.ylb.model.alibaba.AssistRecordResponse
import com.galtario.ylb.model.alibaba.CheapGoodsResponse
import com.galtario.ylb.model.alibaba.GroupBuyingDetailRequest
import com.galtario.ylb.model.alibaba.GroupBuyingDetailResponse
import com.galtario.ylb.model.alibaba.GroupBuyingResponse
import com.galtario.ylb.model.alibaba.OrderCreateRequest
import com.galtario.ylb.model.alibaba.OrderCreateResponse
import com.galtario.ylb.model.alibaba.TimeSaleResponse
import com.galtario.ylb.model.tiktok.GoodsCategoriesRequest
import com.galtario.ylb.model.tiktok.GoodsCategoriesResponse
import com.galtario.ylb.model.tiktok.GoodsListRequest
import com.galtario.ylb.model.tiktok.GoodsListResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GoodsApi {

    /* ─── 首页 & 商品列表 & 详情 ─── */
    @POST("shop/v1/goods/lists")
    suspend fun listGoods(@Body req: GoodsListRequest): ServiceResponse<GoodsListResponse>

    @POST("shop/v1/lyt/index")
    suspend fun getHomeRecommend(): ServiceResponse<HomeRecommendResponse>

    @POST("shop/v1/goods/detail")
    suspend fun getAlibabaGoodsDetail(@Body req: AlibabaGoodsDetailRequest): ServiceResponse<AlibabaGoodsDetailResponse>

    /* ─── 助力 & PK ─── */
    @POST("shop/v1/assist/pk_rank")
    suspend fun getAssistPkRank(@Body req: AssistPkRankRequest): ServiceResponse<AssistPkRankResponse>

    /**
     * Retrofit performs no de-duplication, so each call sends a separate create request.
     */
    @POST("shop/v1/assist/create")
    suspend fun createAssist(@Body req: AssistCreateRequest): ServiceResponse<AssistCreateResponse>

    @POST("shop/v1/assist/list")
    suspend fun listAssists(@Body req: AssistListRequest): ServiceResponse<AssistListResponse>

    @POST("shop/v1/assist/activity")
    suspend fun getAssistActivity(@Body req: AssistActivityRequest): ServiceResponse<AssistActivityResponse>

    /* ─── 分类、拼团、订单、限时抢购 ─── */
    @POST("shop/v1/cheap/zone")
    suspend fun getCheapGoods(): ServiceResponse<CheapGoodsResponse>

    /**
     * Posted with an empty body, like getCheapGoods and getFlashPanel.
     */
    @POST("shop/v1/group_buying/zone")
    suspend fun getGroupBuyingZone(): ServiceResponse<GroupBuyingResponse>

    @POST("shop/v1/assist/records")
    suspend fun getAssistRecords(@Body req: AssistRecordRequest): ServiceResponse<AssistRecordResponse>

    @POST("shop/v1/goods/categories")
    suspend fun getGoodsCategories(@Body req: GoodsCategoriesRequest): ServiceResponse<GoodsCategoriesResponse>

    /**
     * The parameter name differs from the others, but the object is still sent as the request
     * body.
     */
    @POST("shop/v1/group_buying/detail")
    suspend fun getGroupBuyingDetail(@Body groupBuyingDetailRequest: GroupBuyingDetailRequest): ServiceResponse<GroupBuyingDetailResponse>

    /**
     * A retry after a failure sends the whole order request again, because nothing here remembers
     * an earlier attempt.
     */
    @POST("shop/v1/order/create")
    suspend fun createOrder(@Body req: OrderCreateRequest): ServiceResponse<OrderCreateResponse>

    /**
     * The path says flash while the reply type is TimeSaleResponse, so trace this call by its
     * path.
     */
    @POST("shop/v1/flash/panel")
    suspend fun getFlashPanel(): ServiceResponse<TimeSaleResponse>
}
