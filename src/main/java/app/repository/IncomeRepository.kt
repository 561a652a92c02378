/*
 * Gives the exchange panel as a Result and builds withdraw paging sources on the wallet API.
 */
package app.repository

import api.WalletApi
import com.galtario.ylb.model.ExchangeGoldBeanResponse
import com.galtario.ylb.repo.paging.WithdrawPagingSource
import util.safeApiCall

class IncomeRepository(
    val api: WalletApi,
    private val authRepository: AuthRepository
) {
    suspend fun getExchange(): Result<ExchangeGoldBeanResponse> =
        safeApiCall { api.getExchangePanel().data!! }

    /**
     * Each call returns a new source.
     */
    fun withdrawRecords(): WithdrawPagingSource = WithdrawPagingSource(api)
}
