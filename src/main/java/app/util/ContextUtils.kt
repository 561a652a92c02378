package app.util

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object ContextUtils {
    fun logV(tag: String, message: String) {
        Log.v(tag, message)
    }

    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        launchInScope(viewModel, block)
}
