package defaults

import com.galtario.ylb.model.tiktok.TikTokLiveRequest

/**
 * The live-room list request used when none is given: first page, no keyword.
 */
object LiveRequestDefaults {
    val DEFAULT = TikTokLiveRequest()
}
