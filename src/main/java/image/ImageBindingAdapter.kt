package image

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation

/** Loads the images that the bindings show from their URLs. */
object ImageBindingAdapter {
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        view.load(url)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        view.load(url)
    }

    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        view.load(url) { transformations(CircleCropTransformation()) }
    }
}
