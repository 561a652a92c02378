package api

import com.galtario.ylb.model.ApplyCertRequest
import com.galtario.ylb.model.ProfileResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.SetAgentRateRequest
import com.galtario.ylb.model.TeamLeaderApplyDetailResponse
import com.galtario.ylb.model.TeamLeaderApplyRequest
import com.galtario.ylb.model.TeamsRequest
import com.galtario.ylb.model.TeamsResponse
import com.galtario.ylb.model.TraceId
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag

// ============================================================
// - ShopTeamApi : /shop/v1/team_leader/* 、/shop/v1/user/teams
// ============================================================
interface ShopTeamApi {

    // --------------- team_leader/apply_cert ---------------
    @POST("shop/v1/team_leader/apply_cert")
    suspend fun applyCert(@Body req: ApplyCertRequest): ServiceResponse<Any>

    // --------------- user/setting/agent_rate ---------------
    @POST("shop/v1/user/setting/agent_rate")
    suspend fun setAgentRate(@Body req: SetAgentRateRequest): ServiceResponse<Unit>

    // --------------- team_leader/apply ---------------
    @POST("shop/v1/team_leader/apply")
    suspend fun teamLeaderApply(@Body req: TeamLeaderApplyRequest): ServiceResponse<HashMap<String, Any>>

    // --------------- user/teams ---------------
    @POST("shop/v1/user/teams")
    suspend fun teams(@Body req: TeamsRequest): ServiceResponse<TeamsResponse>

    // --------------- team_leader/apply_detail ---------------
    @POST("shop/v1/team_leader/apply_detail")
    suspend fun teamLeaderApplyDetail(): ServiceResponse<TeamLeaderApplyDetailResponse>

    // --------------- user/profile ---------------
    @POST("shop/v1/user/profile")
    suspend fun profile(@Tag traceId: TraceId): ServiceResponse<ProfileResponse>

}
