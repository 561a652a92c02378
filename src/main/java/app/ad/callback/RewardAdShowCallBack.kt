package app.ad.callback

/**
 * Receives the outcome of showing a reward ad.
 */
interface RewardAdShowCallBack {
    fun onRewardError(source: String, errorCode: Int?)

    fun onRewardResult(success: Boolean)

    fun show()
}
