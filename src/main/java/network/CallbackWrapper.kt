/*
 * Routes Retrofit's callback results by the kind number given at construction. DelegatingCall uses
 * kind 0. For that kind, HTTP 401, ServiceResponse error codes and late cancellation are turned
 * into failures before the caller's Callback runs. Kinds 1 and 2 only settle the future handed
 * over by CallAdapterFactoryImpl.
 */
package network

import api.LoginExpired
import api.NetworkError
import com.galtario.ylb.model.ServiceResponse
import constants.AppConstantsHolder
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException as HttpError
import retrofit2.Response
import java.util.concurrent.Executor
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import java.util.concurrent.CompletableFuture
import javax.net.ssl.SSLHandshakeException

/**
 * Kind 0 serves DelegatingCall and maps errors before the user callback. Kinds 1 and 2 complete a
 * future with the body or with the whole Response. Any other kind casts the target to
 * Executor and posts to it.
 */
class CallbackWrapper<T> : Callback<T> {
	/**
	 * Each wrapper keeps one kind for its whole life, and that kind selects the branch in both
	 * callbacks.
	 */
	private val kind: Int
	/**
	 * Holds the Call from the first constructor or the future from the second. Kind 0 casts it to
	 * DelegatingCall, so that constructor must be given one.
	 */
	private val target: Any
	/**
	 * Holds the user Callback or the CallAdapter. Kinds 1 and 2 never read it.
	 */
	private val callback: Any

	constructor(
		call: Call<T>,
		callback: Callback<T>,
		kind: Int,
	) {
		this.kind = kind
		this.target = call
		this.callback = callback
	}

	constructor(
		adapter: CallAdapter<*, *>,
		future: CompletableFuture<*>,
		kind: Int,
	) {
		this.kind = kind
		this.target = future
		this.callback = adapter
	}

	@Suppress("UNCHECKED_CAST")
	override fun onFailure(call: Call<T>, error: Throwable) {
		// For kind 0, only the listed connection, socket, timeout, host and TLS exceptions become
		// NetworkError. Other errors, such as LoginExpired sent from onResponse, pass through
		// unchanged.
		when (kind) {
			// Connection and TLS failures are reported as a network error
			0 -> if (error is ConnectException || error is SocketException || error is SocketTimeoutException ||
				error is SSLHandshakeException || error is CertificateException ||
				error is CertPathValidatorException || error is UnknownHostException
			) {
				(callback as Callback<T>).onFailure(call, NetworkError)
			} else {
				(callback as Callback<T>).onFailure(call, error)
			}
			// Futures fail with the raw error, and no network mapping is done for them.
			1 -> (target as CompletableFuture<Any?>).completeExceptionally(error)
			2 -> (target as CompletableFuture<Any?>).completeExceptionally(error)
			else -> (target as Executor).execute {
				(callback as Callback<T>).onFailure(call, error)
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun onResponse(call: Call<T>, response: Response<T>) {
		when (kind) {
			// A 401 is checked before the body and is sent through this wrapper's own onFailure,
			// so it takes the kind 0 failure path.
			0 -> if (response.raw().code == 401) {
				onFailure(call, LoginExpired("\u8bf7\u91cd\u65b0\u767b\u5f55\u8d26\u53f7"))
			} else {
				(response.body() as ServiceResponse<*>?)?.let { res ->
					AppConstantsHolder.toException(res.code, res.msg)
				}.let { error ->
					when {
						// The body is cast to ServiceResponse because the adapter factory creates
						// kind 0 only for that response type. A null body, or a null from
						// toException, falls through to the cancel check.
						error != null -> onFailure(call, error)
						(target as DelegatingCall<*>).delegate.isCanceled() -> {
							// A delegate cancelled after its response arrived is still reported as
							// a failure, so the user callback never sees that response.
							onFailure(call, IOException("Canceled"))
						}
						else -> (callback as Callback<T>).onResponse(call, response)
					}
				}
			}
			// isSuccessful covers codes 200 to 299. A 404, for example, fails the future with
			// Retrofit's HttpException, which carries the response.
			1 -> when (response.raw().isSuccessful) {
				true -> (target as CompletableFuture<Any?>).complete(response.body())
				else -> (target as CompletableFuture<Any?>).completeExceptionally(HttpError(response))
			}
			// The future completes with the Response whatever its status, so the caller must check
			// the code.
			2 -> (target as CompletableFuture<Any?>).complete(response)
			else -> {
				(target as Executor).execute {
					(callback as Callback<T>).onResponse(call, response)
				}
			}
		}
	}
}
