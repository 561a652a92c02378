/*
 * Retrofit service for the quiz game: ad unit lookup, reward acceptance and login. Its paths sit
 * under quiz_game/v1 instead of shop/v1, but they are still relative, so they resolve against the
 * base URL the Retrofit instance was built with.
 */
package api

import com.galtario.ylb.model.AdUnitRequest
import com.galtario.ylb.model.AdUnitResponse
import com.galtario.ylb.model.RewardAcceptRequest
import com.galtario.ylb.model.RewardAcceptResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.VideoLoginRequest
import com.galtario.ylb.model.VideoLoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface QuizGameApi {
    // 广告配置号获取接口
    @POST("quiz_game/v1/adv/unit")
    suspend fun getAdUnit(@Body req: AdUnitRequest): ServiceResponse<AdUnitResponse>

    //奖励领取接口
    @POST("quiz_game/v1/adv/reward_accept")
    suspend fun acceptReward(@Body rewardAcceptRequest: RewardAcceptRequest): ServiceResponse<RewardAcceptResponse>

    //答题登录
    @POST("quiz_game/v1/splay/login")
    suspend fun videoLogin(@Body request: VideoLoginRequest): ServiceResponse<VideoLoginResponse>
}
