package network

import java.util.concurrent.CompletableFuture
import retrofit2.CallAdapter
import retrofit2.Call as HttpCall
import java.lang.reflect.Type

class CallAdapterFactoryImpl<T : Any>(
	private val kind: Int,
	private val responseType: Type,
) : CallAdapter<T, Any> {
	override fun responseType() = responseType

	/**
	 * Kind 0 returns a DelegatingCall; any other kind enqueues the call immediately and returns a
	 * future.
	 */
	override fun adapt(call: HttpCall<T>): Any = when (kind) {
		0 -> DelegatingCall(call)
		1 -> adaptCall(call)
		else -> adaptCall(call)
	}

	private fun adaptCall(call: HttpCall<T>): CompletableFuture<Any> {
		val future = CompletableFuture<Any>()
		call.enqueue(when (kind) {
			// Kind 1 completes the future with the body; other kinds complete it with the full
			// Response.
			1 -> CallbackWrapper<T>(this, future, 1)
			else -> CallbackWrapper<T>(this, future, 2)
		})
		return future
	}
}
