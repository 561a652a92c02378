package app.album

import app.image.saveViewToGallery
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the view into a bitmap and stores it in the album under title ([saveViewToGallery]); returns the new
 * image's uri, or null when the album refused it.
 */
class SaveViewToAlbumTask(
    private val view: View,
    private val title: String
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = saveViewToGallery(view, title)?.toString()
}
