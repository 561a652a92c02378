package app.network2

import android.os.SystemClock
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galtario.ylb.R

object NetworkUtils {
    /**
     * Back goes to onBack while another back handler (a page to pop) is enabled. With none left, a
     * first press shows a hint and a second press within delayMillis runs onExit. The callback is
     * removed when lifecycle is destroyed.
     */
    fun addBackCallback(
        activity: ComponentActivity,
        lifecycle: Lifecycle,
        delayMillis: Long,
        source: Any?,
        onBack: () -> Unit,
        onExit: () -> Unit,
    ) {
        val callback = object : OnBackPressedCallback(true) {
            private var lastPressedAt = 0L

            override fun handleOnBackPressed() {
                isEnabled = false
                if (activity.onBackPressedDispatcher.hasEnabledCallbacks()) {
                    onBack()
                    isEnabled = true
                    return
                }
                isEnabled = true
                val now = SystemClock.elapsedRealtime()
                if (lastPressedAt != 0L && now - lastPressedAt < delayMillis) {
                    onExit()
                } else {
                    lastPressedAt = now
                    Toast.makeText(activity, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT).show()
                }
            }
        }
        activity.onBackPressedDispatcher.addCallback(callback)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callback.remove()
            }
        })
    }

    /**
     * Back on [fragment]'s page first runs [scrollToTop]; the press is used up when it returns true (the list
     * moved), otherwise back goes on as usual. The callback lives as long as [owner], or the fragment when null.
     */
    fun register(fragment: Fragment, owner: LifecycleOwner?, scrollToTop: () -> Any?, mode: Int) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (scrollToTop() == true) return
                isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
        fragment.requireActivity().onBackPressedDispatcher.addCallback(owner ?: fragment, callback)
    }
}
