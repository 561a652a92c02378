package ads2

/**
 * A banner load result: a loaded [BannerAd] or the [BannerAdPlaceholder] when there is none.
 */
sealed class BannerAdAbs
