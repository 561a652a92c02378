/*
 * Lets a caller pick files through a content intent and get the chosen URIs back in a callback.
 * choose stores the callback and resolves which app handles the intent, asking the user through
 * ChooseAppFragment when more than one matches. It then adds the accepted MIME types and launches
 * the intent through launcher. deliverResult later hands the URIs to the stored callback and
 * clears it. One request is tracked at a time, and a new choose replaces the callback of an
 * earlier one not yet delivered.
 */
package app.widget

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.all.ChooseAppFragment
import com.galtario.ylb.ui.view.FileChooser.LifecycleObserver

class FileChooserHelper(activity: FragmentActivity) {

    private val observer: LifecycleObserver? = LifecycleObserver(this, activity)
    private var callback: ((Array<Uri>?) -> Unit)? = null
    /**
     * Holds the intent last launched until deliverResult clears it.
     */
    internal var pendingIntent: Intent? = null
    internal var launcher: ActivityResultLauncher<*>? = null
    internal var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    fun chooseImage(callback: (Array<Uri>?) -> Unit) {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        choose(intent, arrayOf("image/png", "image/jpg", "image/jpeg"), callback)
    }

    /**
     * Calls block with the intent to launch, or with null when no app was picked. With no
     * activity, or at most one matching app, the intent passes through unchanged; otherwise a
     * chooser dialog is shown and the answer arrives later.
     */
    private fun addIntentResultListener(activity: FragmentActivity?, intent: Intent, block: (Intent?) -> Unit) {
        if (activity == null) {
            block(intent)
            return
        }
        val count = activity.packageManager
            ?.queryIntentActivities(intent, PackageManager.MATCH_ALL)?.size ?: 0
        if (count <= 1) {
            block(intent)
            return
        }
        // Forwards the app picked in the chooser, or null when nothing was picked
        val onChosen: (Intent?) -> Unit = { chosen ->
            block(chosen?.let { Intent(intent).setComponent(it.component) })
        }
        val fm = activity.supportFragmentManager
        val fragment = ChooseAppFragment().also {
            it.arguments = bundleOf("title" to R.string.app_chooser, "intent" to intent)
            it.show(fm, "ChooseFile")
        }
        // The listener removes itself on its first result, so one dialog delivers once. The picked
        // app's component is set on a fresh copy of the original intent.
        fm.setFragmentResultListener("choose_app", fragment) { _, result ->
            fm.clearFragmentResultListener("choose_app")
            @Suppress("DEPRECATION")
            onChosen(result.getParcelable("intent"))
        }
    }

    fun choose(intent: Intent, acceptTypes: Array<String>, callback: (Array<Uri>?) -> Unit) {
        this.callback = callback
        val list = acceptTypes.toList()
        Log.d("FileChooser", "choose() called, intent = $intent, acceptTypes = $list")
        addIntentResultListener(observer?.activity, intent) {
            // Picking no app ends the request at once, and the callback gets null through
            // deliverResult.
            it ?: run {
                deliverResult(emptyList())
                return@addIntentResultListener
            }
            it.putExtra(Intent.EXTRA_MIME_TYPES, list.toTypedArray())
            pendingIntent = it
            // If launcher is unset or not an Intent launcher, nothing is launched and the callback
            // stays pending.
            @Suppress("UNCHECKED_CAST")
            (launcher as? ActivityResultLauncher<Intent>)?.launch(it)
        }
    }

    /**
     * An empty list reaches the callback as null, not as an empty array. In both cases the
     * callback is then dropped, so a second delivery for the same request calls nothing.
     */
    fun deliverResult(list: List<Uri>) {
        if (list.isNotEmpty()) {
            // Log when item(s) are selected
            Log.d("FileChooser", "Number of items selected: ${list.size}")
            callback?.invoke(list.toTypedArray())
        } else {
            // Log if no item is selected
            Log.d("FileChooser", "No media selected")
            callback?.invoke(null)
        }
        callback = null
        pendingIntent = null
    }

}
