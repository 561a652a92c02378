package ads

/**
 * Receives the result of an ad load: the ad, or the SDK's error code and message.
 */
interface BannerAdLoadCallBack<T> {
    fun onLoaded(ad: T)

    fun onError(code: String, message: String)
}
