/*
 * Fetches the gold bean panel through safeApiCall; a null data throws inside the block.
 */
package app.repository

import api.GoldBeanApi
import com.galtario.ylb.model.GoldBeanPanelResponse
import util.safeApiCall

class GoldBeanRepository(val api: GoldBeanApi) {

    suspend fun getBalance(): Result<GoldBeanPanelResponse> =
        safeApiCall { api.getGoldBeanPanel().data!! }
}
