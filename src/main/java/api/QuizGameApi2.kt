package api

import com.galtario.ylb.model.RewardRequest
import com.galtario.ylb.model.RewardResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.TaskBenefitResponse
import com.galtario.ylb.model.TaskRequest
import retrofit2.http.Body
import retrofit2.http.POST

// ============================================================
// quiz_game 子 Service
// ============================================================
interface QuizGameApi2 {
    /**
     * 签到
     */
    @POST("quiz_game/v1/user/sign_in")
    suspend fun signIn(@Body  taskRequest: TaskRequest): ServiceResponse<Any>


    /**
     * 获取每日任务列表
     */
    @POST("quiz_game/v1/user/task_benefit")
    suspend fun taskBenefit(): ServiceResponse<TaskBenefitResponse>


    /**
     * 广告奖励
     */
    @POST("quiz_game/v1/adv/reward")
    suspend fun advReward(@Body  rewardRequest: RewardRequest): ServiceResponse<RewardResponse>

}
