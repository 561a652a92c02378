package defaults

import com.galtario.ylb.model.tiktok.TikTokOrderRequest

/**
 * The TikTok order list request: first page.
 */
object OrderRequestDefaults {
    val DEFAULT = TikTokOrderRequest()
}
