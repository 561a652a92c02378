/*
 * Retrofit service for the user's addresses and the city list. Each call is a suspend POST to a
 * path relative to the Retrofit base URL. The request object is serialized as the body, and the
 * reply is decoded into ServiceResponse.
 */
package api

import com.galtario.ylb.model.AddAddressRequest
import com.galtario.ylb.model.AddAddressResponse
import com.galtario.ylb.model.AddressDetailsRequest
import com.galtario.ylb.model.AddressDetailsResponse
import com.galtario.ylb.model.AddressResponse
import com.galtario.ylb.model.CityListRequest
import com.galtario.ylb.model.CityListResponse
import com.galtario.ylb.model.DeleteAddressRequest
import com.galtario.ylb.model.ServiceResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AddressApi {
    // 地址相关接口
    @POST("shop/v1/city/list")
    suspend fun listCities(@Body req: CityListRequest): ServiceResponse<CityListResponse>

    /**
     * Has no body parameter, so Retrofit sends this POST with an empty body.
     */
    @POST("shop/v1/user/address/list")
    suspend fun listAddresses(): ServiceResponse<AddressResponse>

    @POST("shop/v1/user/address/detail")
    suspend fun getAddressDetails(@Body req: AddressDetailsRequest): ServiceResponse<AddressDetailsResponse>

    /**
     * The payload is typed Any, so callers can rely only on the ServiceResponse wrapper, not on a
     * typed result.
     */
    @POST("shop/v1/user/address/del")
    suspend fun deleteAddress(@Body req: DeleteAddressRequest): ServiceResponse<Any>

    @POST("shop/v1/user/address/modify")
    suspend fun saveAddress(@Body req: AddAddressRequest): ServiceResponse<AddAddressResponse>
}
