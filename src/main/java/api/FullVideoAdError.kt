package api

/**
 * 广告相关异常
 */
data class FullVideoAdError(
    override val msg: String,      // 错误提示
    override val errTrance: String, // 追踪标识
    override val code: String    // 错误码
) : ApiError("adv_10", code, msg)
