package app.ad

import com.galtario.ylb.model.AdUnitResponse

/**
 * What an ad request gave; a failed request is emitted as null.
 */
sealed class AdEvent

/** The server named the ad unit to load. */
class AdLoadedEvent(val ad: AdUnitResponse) : AdEvent()
