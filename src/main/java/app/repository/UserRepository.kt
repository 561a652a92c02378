/*
 * Wraps the shop-team API calls in kotlin Result values instead of letting them throw. A profile
 * fetch updates the profile LiveData, the global user id, userInfo and the SDK query id. The
 * team-leader apply detail is cached in memory until a refresh is forced. teamsRequestData holds
 * the current team query, and posting it again tells observers to reload.
 */
package app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ShopTeamApi
import api.ThirdSdkService
import app.support.ErrorService
import app.support.AppStateHolder
import cn.shuzilm.core.Main
import com.galtario.ylb.model.ApplyCertRequest
import com.galtario.ylb.model.ProfileResponse
import com.galtario.ylb.model.SetAgentRateRequest
import com.galtario.ylb.model.TeamLeaderApplyDetailResponse
import com.galtario.ylb.model.TeamLeaderApplyRequest
import com.galtario.ylb.model.TeamMember
import com.galtario.ylb.model.TeamsRequest
import com.galtario.ylb.model.TraceId
import com.galtario.ylb.model.UserInfo
import tracking.UserIdHolder

class UserRepository(
    val errorService: ErrorService,
    val userService: ShopTeamApi,
    val thirdSdkService: ThirdSdkService,
) {


    /**
     * Null until the first successful load, and replaced only by a later successful load.
     */
    private var teamLeaderApplyDetail: TeamLeaderApplyDetailResponse? = null


    private val profileData = MutableLiveData<ProfileResponse>()

    val profile: LiveData<ProfileResponse> = profileData

    private val userInfoData = MutableLiveData<UserInfo>()

    val userInfo: LiveData<UserInfo> = userInfoData

    /**
     * Starts with a default TeamsRequest, so setAgentRate never re-posts null.
     */
    val teamsRequestData = MutableLiveData(TeamsRequest())

    val teamsRequest: LiveData<TeamsRequest> = teamsRequestData


    suspend fun applyTeamLeader(
        name: String,
        phone: String,
        idCardNo: String,
        bankCardNo: String,
        teamLeaderType: Int,
        fans: Int,
        imgFan: String
    ) = runCatching {
        // Any non-HashMap payload throws ClassCastException, which runCatching turns into a failed
        // Result.
        userService.teamLeaderApply(
            TeamLeaderApplyRequest(
                name,
                phone,
                bankCardNo,
                idCardNo,
                teamLeaderType,
                fans,
                imgFan
            )
        ).data as HashMap<*, *>
    }


    suspend fun loadTeamLeaderApplyDetail(refresh: Boolean): Result<TeamLeaderApplyDetailResponse> {
        // A failed refresh keeps the old cached value, because onSuccess runs only on success.
        if (!refresh && teamLeaderApplyDetail != null) {
            return Result.success(teamLeaderApplyDetail!!)
        }
        return runCatching {
            userService.teamLeaderApplyDetail()
                .data as TeamLeaderApplyDetailResponse
        }.onSuccess {
            teamLeaderApplyDetail = it
        }
    }

    private fun handleUserChange(userInfo: UserInfo) {

        UserIdHolder.userId = userInfo.userId.toString()
        Log.i(TAG, "onUserChange: $userInfo")
        // setValue must run on the main thread, while the profile uses postValue, which any thread
        // may call.
        userInfoData.value = userInfo
    }

    private fun handleProfileChange(profile: ProfileResponse) {
        Log.i(TAG, "onUserProfileChange: $profile")
        val userCode = profile.userInfo.userCode
        // Throws if the injected service is not an AppStateHolder, so fetchUserProfile then fails
        // before anything is posted.
        val sdkService = thirdSdkService as AppStateHolder
        val message = "{\"user_code\":\"$userCode\",\"env\":\"store\"}"
        // Request the device query id for this user from the shuzilm SDK
        Main.getQueryID(sdkService.app, "store", message, 1) { queryId ->
            sdkService.cacheKey = queryId
        }
        profileData.postValue(profile)
        handleUserChange(profile.userInfo)
    }

    /**
     * A failed call or a non-ProfileResponse payload gives a failed Result; on success all user
     * state is updated before the profile is returned.
     */
    suspend fun fetchUserProfile(traceId: TraceId) = runCatching {
        (userService.profile(traceId).data as ProfileResponse).also {
            handleProfileChange(it)
        }
    }

    suspend fun setAgentRate(it: TeamMember) = runCatching {
        // map { } discards the response data, so callers get Result<Unit>.
        userService.setAgentRate(SetAgentRateRequest(it.id, it.agentRate)).data
    }.map { }.onSuccess {
        // The team request is sent again, so the team lists reload with the new rate.
        teamsRequestData.postValue(teamsRequestData.value)
    }

    suspend fun applyCert(teamMemberId: Long, realName: String) = runCatching {
        val msg = userService.applyCert(ApplyCertRequest(teamMemberId, realName)).msg
        // The reload's own Result is dropped, so a failed refresh still lets applyCert return the
        // server message.
        loadTeamLeaderApplyDetail(true)
        msg
    }

    companion object {
        private const val TAG = "UserRepository"
    }
}
