package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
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

    /** The network type last read by [getNetworkType3]; 1 (mobile of unknown generation) until then. */
    @JvmField
    var lastFinalNetType: Int = 1

    /** When [lastFinalNetType] was last read, in epoch milliseconds. */
    @JvmField
    var lastTime: Long = 0L

    /**
     * The current network type: 0 none, 1 mobile of unknown generation, 2 2G, 3 3G, 4 Wi-Fi, 5 4G,
     * 6 5G.
     */
    @Suppress("DEPRECATION")
    fun getNetworkType3(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        if (info == null || !info.isAvailable) return 0
        if (info.type == ConnectivityManager.TYPE_WIFI) return 4
        if (info.type != ConnectivityManager.TYPE_MOBILE) return 1
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> 2
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> 3
            TelephonyManager.NETWORK_TYPE_LTE -> 5
            TelephonyManager.NETWORK_TYPE_NR -> 6
            else -> 1
        }
    }

    /**
     * The name a network type of [getNetworkType3] is sent under, or null for no network.
     */
    fun networkTypeName(type: Int): String? = when (type) {
        1 -> "mobile"
        2 -> "2g"
        3 -> "3g"
        4 -> "wifi"
        5 -> "4g"
        6 -> "5g"
        else -> null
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
    /**
     * Hands the outcome of the reward ad shown for [fragment] to [onResult]: the fragment result under
     * "reward_ad_<mode>" with its Boolean "watched". [onCancel] is kept for a dismissal that no ad reports here.
     */
    fun addConfirmBackCallback(fragment: Fragment, onResult: (Boolean) -> Unit, onCancel: () -> Unit, mode: Int) {
        fragment.setFragmentResultListener("reward_ad_$mode") { _, bundle -> onResult(bundle.getBoolean("watched")) }
    }
}
