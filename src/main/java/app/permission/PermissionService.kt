package app.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks, through the bound activity, for the permission that saving a picture to the album needs.
 */
class PermissionService {
    private var activityRef: WeakReference<ComponentActivity>? = null

    fun bindActivity(activity: WeakReference<ComponentActivity>) {
        activityRef = activity
    }

    /**
     * True when the album can be written: from Android 10 on no permission is needed; before, the
     * storage write permission is asked for unless already held. False without a bound activity.
     */
    suspend fun requestPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        val activity = activityRef?.get() ?: return false
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        return suspendCancellableCoroutine { continuation ->
            val key = "permission_service_" + System.nanoTime()
            lateinit var launcher: ActivityResultLauncher<String>
            launcher = activity.activityResultRegistry.register(
                key,
                ActivityResultContracts.RequestPermission()
            ) { granted ->
                launcher.unregister()
                if (continuation.isActive) continuation.resume(granted)
            }
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(permission)
        }
    }
}
