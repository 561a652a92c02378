package api

import com.galtario.ylb.model.ErrReportRequest
import com.galtario.ylb.model.ServiceResponse
import retrofit2.http.Body
import retrofit2.http.POST

// ============================================================
// ErrReportApi
// - 负责：App 端错误上报
// ============================================================
interface ErrReportApi {

    // --------------- app/err/report ---------------
    @POST("shop/v1/app/err/report")
    suspend fun errReport(@Body req: ErrReportRequest): ServiceResponse<Any>
}
