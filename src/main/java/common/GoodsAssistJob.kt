package common

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

/**
 * The polling job of a goods page shown by [fragment]; cancel() stops it, and does nothing when
 * no job is running.
 */
class GoodsAssistJob(private val fragment: Fragment) {
    private var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }
}
