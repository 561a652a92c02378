package common

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

/**
 * The job that updates the pages of [fragment] while its view is shown; cancel() stops it, and
 * does nothing when no job is running.
 */
class PagerUpdateCoroutine(private val fragment: Fragment) {
    private var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }
}
