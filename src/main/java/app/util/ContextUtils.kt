package app.util

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object ContextUtils {
    fun logV(tag: String, message: String) {
        Log.v(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    /**
     * The value as shown to the user: "--" when it is missing or empty.
     */
    fun toDisplayText(value: String?): String = if (value.isNullOrEmpty()) "--" else value

    /**
     * The fragment's tag, or its class name when it was added without one.
     */
    fun fragmentTag(fragment: Fragment): String = fragment.tag ?: fragment.javaClass.simpleName

    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        launchInScope(viewModel, block)
}
