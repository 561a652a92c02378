package com.galtario.ylb.model

/**
 * The kind of ad asked for; type is sent as AdUnitRequest.loadType.
 */
sealed class AdLoadType(val type: Int) {
    object RewardAd : AdLoadType(1)

    object BannerAd : AdLoadType(2)
}
