package engineprovider

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** The app's image loader (coil's singleton). */
object ImageEngineProvider {
    @JvmStatic
    fun get(context: Context): ImageLoader = context.imageLoader
}
