package api

import com.galtario.ylb.model.OssStsResponse
import com.galtario.ylb.model.ServiceResponse
import retrofit2.http.POST

// ============================================================
// shop 子 Service
// ============================================================
interface OssApi {

    // --------------- oss/setting ---------------
    @POST("shop/v1/oss/setting")
    suspend fun ossSetting(): ServiceResponse<OssStsResponse>

}
