package com.galtario.ylb.ui.view

import android.app.Activity
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.widget.FileChooserHelper
import java.lang.ref.WeakReference

object FileChooser {
    /**
     * Registers the helper's launcher when the activity is created and hands each picked file list
     * (none when cancelled) back to the helper.
     */
    class LifecycleObserver(private val helper: FileChooserHelper, activity: FragmentActivity) :
        DefaultLifecycleObserver {
        private val activityRef = WeakReference(activity)
        val activity: FragmentActivity? get() = activityRef.get()

        init {
            activity.lifecycle.addObserver(this)
        }

        override fun onCreate(owner: LifecycleOwner) {
            helper.launcher = activity?.activityResultRegistry?.register(
                "file_chooser", owner, ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val data = result.data
                val clip = data?.clipData
                val uris: List<Uri> = when {
                    result.resultCode != Activity.RESULT_OK -> emptyList()
                    clip != null -> List(clip.itemCount) { clip.getItemAt(it).uri }
                    else -> listOfNotNull(data?.data)
                }
                helper.deliverResult(uris)
            }
        }
    }
}
