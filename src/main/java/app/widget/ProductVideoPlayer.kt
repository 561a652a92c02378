package app.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/**
 * Plays a product video in place. The detail screen hands it the video address once the product
 * has loaded.
 */
class ProductVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VideoView(context, attrs) {

    /**
     * Points the player at [url]; the title and cover arguments are not shown.
     */
    fun setUp(url: String?, title: String?, cover: String?) {
        if (url.isNullOrEmpty()) return
        setVideoURI(Uri.parse(url))
    }
}
