/*
 * Bridges a FragmentManager result back into a suspended coroutine by resuming the continuation
 * with a parcelable read from the result bundle.
 */
package app.starting

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FragmentResultContinuation(
    private val requestKey: String,
    private val continuation: Continuation<Any?>,
    private val resultKey: String,
    private val fragmentManager: FragmentManager
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Results for other request keys are ignored and leave the continuation waiting.
        if (requestKey == this.requestKey) {
            // Clearing the listener first stops further callbacks for this key, since a
            // continuation may be resumed only once.
            this.fragmentManager.clearFragmentResultListener(this.requestKey)
            this.fragmentManager.clearFragmentResult(this.requestKey)
            // A bundle without resultKey resumes the coroutine with null.
            val value = result.getParcelable<Parcelable>(resultKey)
            continuation.resume(value)
        }
    }
}
