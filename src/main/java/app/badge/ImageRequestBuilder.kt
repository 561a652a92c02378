/*
 * Holds the settings of one image load in mutable fields and turns them into a coil ImageRequest
 * in build. A target is applied only when one was set, so a request without a view can also be
 * built.
 */
package app.badge

import android.content.Context
import android.widget.ImageView
import coil.request.CachePolicy
import coil.request.ImageRequest

/** Collects one image load (source, target view, options) and builds coil's request from it. */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var allowHardware: Boolean = true
    var diskCacheKey: String? = null
    var diskCachePolicy: CachePolicy = CachePolicy.ENABLED
    private var target: ImageView? = null

    fun target(view: ImageView) {
        target = view
    }

    fun build(): ImageRequest = ImageRequest.Builder(context)
        .data(data)
        .apply { target?.let { target(it) } }
        .allowHardware(allowHardware)
        .diskCacheKey(diskCacheKey)
        .diskCachePolicy(diskCachePolicy)
        .build()
}
