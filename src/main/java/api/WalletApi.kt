/*
 * Retrofit service for the wallet: the coin balance, the gold-bean exchange panel and exchange,
 * wallet records, and withdrawal requests and history. All calls are suspend POSTs. Three send a
 * request object as the body, two send none, and exchangeGoldBean sends a single form field.
 */
package api

import com.galtario.ylb.model.CoinsResponse
import com.galtario.ylb.model.ExchangeGoldBeanResponse
import com.galtario.ylb.model.IncomeRequest
import com.galtario.ylb.model.IncomeResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.WithdrawRecordRequest
import com.galtario.ylb.model.WithdrawRecordResponse
import com.galtario.ylb.model.WithdrawRequest
import com.galtario.ylb.model.WithdrawResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WalletApi {

    //获取积分
    @POST("shop/v1/app/coins")
    suspend fun getCoins(): ServiceResponse<CoinsResponse>

    // 金豆兑换面板接口
    @POST("shop/v1/exchange/panel")
    suspend fun getExchangePanel(): ServiceResponse<ExchangeGoldBeanResponse>
    /**
     * Form-encoded instead of a body: Retrofit converts the Float with toString, so 10f is sent as
     * gbn_amount=10.0.
     */
    @FormUrlEncoded
    @POST("shop/v1/exchange/gold2bean")
    suspend fun exchangeGoldBean(@Field("gbn_amount") amount: Float): ServiceResponse<Unit>

    // 金币收益相关接口
    @POST("shop/v1/user/wallet/records")
    suspend fun getWalletRecords(@Body req: IncomeRequest): ServiceResponse<IncomeResponse>

    // 提现相关接口
    @POST("shop/v1/withdrawal/apply")
    suspend fun applyWithdrawal(@Body req: WithdrawRequest): ServiceResponse<WithdrawResponse>

    /**
     * Takes a WithdrawRecordRequest body, unlike getCoins and getExchangePanel, which post empty.
     */
    @POST("shop/v1/withdrawal/record")
    suspend fun getWithdrawalRecords(@Body req: WithdrawRecordRequest): ServiceResponse<WithdrawRecordResponse>
}
