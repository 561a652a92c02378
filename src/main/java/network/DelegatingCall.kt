/*
 * Forwards each Call operation to the wrapped call. The exception is enqueue, which wraps the
 * callback in a kind 0 CallbackWrapper so that results are mapped first. Execute returns the
 * delegate's response without mapping.
 */
package network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okio.Timeout
import okhttp3.Request

class DelegatingCall<T : Any>(delegate: Call<T>) : Call<T> {
	val delegate: Call<T> = delegate

	override fun clone(): Call<T> {
		// A clone is wrapped again, so the copy keeps the mapped callback behaviour.
		return DelegatingCall(delegate.clone())
	}

	override fun cancel() {
		delegate.cancel()
	}

	override fun isCanceled(): Boolean {
		return delegate.isCanceled()
	}

	override fun request(): Request {
		return delegate.request()
	}

	override fun execute(): Response<T> {
		return delegate.execute()
	}

	override fun isExecuted(): Boolean {
		return delegate.isExecuted()
	}

	override fun timeout(): Timeout {
		return delegate.timeout()
	}

	override fun enqueue(callback: Callback<T>) {
		delegate.enqueue(CallbackWrapper(this, callback, 0))
	}
}
