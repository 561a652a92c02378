/*
 * Retrofit service with one suspend POST, which sends a BusinessListRequest as the body and
 * returns the business list wrapped in ServiceResponse.
 */
package api

import com.galtario.ylb.model.BusinessListRequest
import com.galtario.ylb.model.BusinessListResponse
import com.galtario.ylb.model.ServiceResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BusinessApi {
    // 业务相关接口
    @POST("shop/v1/business/lists")
    suspend fun listBusinesses(@Body req: BusinessListRequest): ServiceResponse<BusinessListResponse>
}
