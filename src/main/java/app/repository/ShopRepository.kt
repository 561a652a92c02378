/*
 * Fetches business lists from the API and reads and writes the user region held in local storage.
 */
package app.repository

import api.BusinessApi
import app.data.LocalUserDataSource
import com.galtario.ylb.model.BusinessListRequest
import com.galtario.ylb.model.BusinessListResponse
import com.galtario.ylb.model.UserRegion
import util.safeApiCall

class ShopRepository(
    private val businessApi: BusinessApi,
    private val localUserDataSource: LocalUserDataSource
) {

    suspend fun fetchBusinessList(request: BusinessListRequest): Result<BusinessListResponse> = safeApiCall {
        businessApi.listBusinesses(request).data!!
    }

    /**
     * When no region is stored, the result is a successful null, not a failure.
     */
    suspend fun fetchUserRegion(): Result<UserRegion?> = safeApiCall { localUserDataSource.userRegion() }

    /**
     * Writes directly, outside safeApiCall, so any exception reaches the caller.
     */
    suspend fun saveUserRegion(region: UserRegion) {
        localUserDataSource.saveUserRegion(region)
    }
}
