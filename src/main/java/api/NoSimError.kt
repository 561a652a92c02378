/*
 * ApiError for a missing SIM card, under risk_ctrl with code 400001.
 */
package api

data class NoSimError(
    override val errTrance: String = "", // 追踪标识
) : ApiError("risk_ctrl","400001","没有Sim卡")
