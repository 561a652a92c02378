/*
 * Retrofit service for app-level information: notices, an advertised package, the system agreement
 * and release information. None of the four calls takes a body parameter, so Retrofit posts each
 * one empty and decodes the reply into ServiceResponse.
 */
package api

import com.galtario.ylb.model.AdvApkResponse
import com.galtario.ylb.model.NewReleaseResponse
import com.galtario.ylb.model.NoticeResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.SystemAgreementResponse
import retrofit2.http.POST

interface AppInfoApi {
    // 应用信息类接口
    @POST("shop/v1/app/notices")
    suspend fun getNotices(): ServiceResponse<NoticeResponse>

    @POST("shop/v1/app/adv_apk")
    suspend fun getAdvApk(): ServiceResponse<AdvApkResponse>

    @POST("shop/v1/system/agreement")
    suspend fun getAgreement(): ServiceResponse<SystemAgreementResponse>

    @POST("shop/v1/app/new_release")
    suspend fun getNewRelease(): ServiceResponse<NewReleaseResponse>
}
