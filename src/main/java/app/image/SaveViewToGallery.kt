package app.image

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View

/**
 * Draws the view into a bitmap and stores it as a PNG named [name] in the gallery. Returns the new
 * image's uri, or null when it could not be stored.
 */
fun saveViewToGallery(view: View, name: String): Uri? {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val resolver = view.context.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    }
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        uri
    } catch (e: Exception) {
        resolver.delete(uri, null, null)
        null
    } finally {
        bitmap.recycle()
    }
}
