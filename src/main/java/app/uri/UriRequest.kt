package app.uri

import android.content.Context

/**
 * A request sent to the URIs of its [UriConfig].
 */
interface UriRequest {
    val context: Context?

    fun uriConfig(): UriConfig
}
