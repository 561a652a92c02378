package api

import com.galtario.ylb.model.PDDRequest
import com.galtario.ylb.model.PDDResponse
import com.galtario.ylb.model.ServiceResponse
import retrofit2.http.Body
import retrofit2.http.POST

// ============================================================
// PddLinkApi
// - 负责：PDD 商品转链接口
// ============================================================
interface PddLinkApi {

    // --------------- goods/pdd/link ---------------
    @POST("shop/v1/goods/pdd/link")
    suspend fun pddLink(@Body req: PDDRequest): ServiceResponse<PDDResponse>
}
