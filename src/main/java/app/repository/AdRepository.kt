/*
 * Turns the ad and error-report APIs into suspend calls that return Result: looking up ad units,
 * claiming rewards, and reporting a failed ad load. Each network call runs inside safeApiCall.
 */
package app.repository

import api.ApiError
import api.ErrReportApi
import api.QuizGameApi
import api.QuizGameApi2
import com.galtario.ylb.model.AdLoadType
import com.galtario.ylb.model.AdUnitRequest
import com.galtario.ylb.model.AdUnitResponse
import com.galtario.ylb.model.ErrReportRequest
import com.galtario.ylb.model.PageCode
import com.galtario.ylb.model.RewardRequest
import com.galtario.ylb.model.RewardResponse
import com.galtario.ylb.model.RewardType
import util.safeApiCall

class AdRepository(
    private val quizGameApi: QuizGameApi,
    private val quizGameApi2: QuizGameApi2,
    private val errReportApi: ErrReportApi
) {
    /**
     * Reports an ad failure and hands it back as a failed Result.
     */
    suspend fun getAd(error: ApiError): Result<AdUnitResponse> {
        // The report's own outcome is discarded, so getAd returns the same failure whether or not
        // the report reached the server.
        safeApiCall {
            errReportApi.errReport(ErrReportRequest(error.errType, error.code, error.msg, error.errTrance))
        }
        return Result.failure(error)
    }

    suspend fun getRewardAd(
        loadType: AdLoadType,
        pageCode: PageCode,
        rewardType: RewardType
    ): Result<AdUnitResponse> = safeApiCall {
        // The arguments are sent as their raw type, code and value fields; a null data throws
        // inside the block.
        quizGameApi.getAdUnit(AdUnitRequest(loadType.type, pageCode.code, rewardType.value)).data!!
    }

    suspend fun requestReward(request: RewardRequest): Result<RewardResponse> =
        safeApiCall { quizGameApi2.advReward(request).data!! }
}
