package app.album

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the view into a bitmap and inserts it into the album under title; returns the new
 * image's uri, or null when the album refused it.
 */
class SaveViewToAlbumTask(
    private val view: View,
    private val title: String
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return MediaStore.Images.Media.insertImage(view.context.contentResolver, bitmap, title, null)
    }
}
