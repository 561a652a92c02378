/*
 * Retrofit service for the tree game and its related rewards. Each suspend method POSTs to a fixed
 * path relative to the client's base URL and returns the server's ServiceResponse envelope around
 * a typed payload. Calls declared with ServiceResponse<Unit>, such as watering, receiving and
 * transferring, yield only the envelope's status. Methods without a @Body parameter send an empty
 * POST. Most paths sit under shop/v1/plant_gbn, but sign-in data, ad playback, bean transfer, user
 * search and friend-help collecting reach other shop/v1 modules. The interface keeps no state, so
 * any call order comes from its callers.
 */
package api

import com.galtario.ylb.model.BuddiesRequest
import com.galtario.ylb.model.BuddiesResponse
import com.galtario.ylb.model.CollectGbnResponse
import com.galtario.ylb.model.LuckySpinningResponse
import com.galtario.ylb.model.PlantGbnPanelResponse
import com.galtario.ylb.model.PlayAdvRequest
import com.galtario.ylb.model.PlayAdvResponse
import com.galtario.ylb.model.ReceiveLogRequest
import com.galtario.ylb.model.ReceiveLogResponse
import com.galtario.ylb.model.ReceiveWaterRequest
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.SignInDataResponse
import com.galtario.ylb.model.TransferGoldBeanRequest
import com.galtario.ylb.model.UserSearchRequest
import com.galtario.ylb.model.UserSearchResponse
import retrofit2.http.Body
import retrofit2.http.POST

// ============================================================
// plant_gbn Service
// ============================================================
interface PlantGbnApi {

    // 树的面板
    @POST("shop/v1/plant_gbn/panel")
    suspend fun plantGbnPanel(): ServiceResponse<PlantGbnPanelResponse>

    /**
     * Takes no request body, so the server decides the spin from the caller's session alone, and
     * the outcome arrives as LuckySpinningResponse inside the envelope.
     */
    @POST("shop/v1/plant_gbn/lucky_spinning")
    suspend fun luckySpinning(): ServiceResponse<LuckySpinningResponse>

    // 浇水
    @POST("shop/v1/plant_gbn/watering")
    suspend fun watering(): ServiceResponse<Unit>

    // 签到数据
    @POST("shop/v1/gain_gold/signin_data")
    suspend fun signInData(): ServiceResponse<SignInDataResponse>

    // 播放广告
    @POST("shop/v1/common/play_adv")
    suspend fun playAdv(@Body playAdvRequest: PlayAdvRequest): ServiceResponse<PlayAdvResponse>

    // 收取记录
    @POST("shop/v1/plant_gbn/receive_log")
    suspend fun receiveLog(@Body receiveLogRequest: ReceiveLogRequest): ServiceResponse<ReceiveLogResponse>

    // 转 金豆
    @POST("shop/v1/transfer/gold_bean")
    suspend fun transferGoldBean(@Body goldBeanRequest: TransferGoldBeanRequest): ServiceResponse<Unit>

    // 搜索用户
    @POST("shop/v1/user/search")
    suspend fun userSearch(@Body userSearchRequest: UserSearchRequest): ServiceResponse<UserSearchResponse>

    // 收取绿豆
    @POST("shop/v1/friend_help/collect_gbn")
    suspend fun collectGbn(): ServiceResponse<CollectGbnResponse>

    // 好友
    @POST("shop/v1/plant_gbn/buddies")
    suspend fun buddies(
        @Body buddiesRequest: BuddiesRequest
    ): ServiceResponse<BuddiesResponse>

    // 收取绿豆
    @POST("shop/v1/plant_gbn/receive_gbn")
    suspend fun receiveGbn(): ServiceResponse<Unit>

    //收取水
    @POST("shop/v1/plant_gbn/receive_water")
    suspend fun receiveWater(
        @Body receiveWaterRequest: ReceiveWaterRequest
    ): ServiceResponse<Unit>
}
