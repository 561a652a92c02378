package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this lifecycle is at least STARTED. The observer added while waiting
 * is always removed again, also when the wait fails or is cancelled.
 */
internal suspend fun Lifecycle.awaitStarted() {
  // Already started: return without registering an observer.
  if (currentState.isAtLeast(STARTED)) return
  var observer: LifecycleObserver? = null
  try {
    return suspendCancellableCoroutine { cont ->
      val newObserver = object : LifecycleObserver {
        @OnLifecycleEvent(ON_START)
        fun onStart() {
          cont.resume(Unit)
          this@awaitStarted.removeObserver(this)
        }
      }
      // Kept outside the coroutine so the finally block can remove the observer when the wait is
      // cancelled before ON_START.
      observer = newObserver
      this.addObserver(newObserver)
    }
  } finally {
    observer?.let { this@awaitStarted.removeObserver(it) }
  }
}
