package app.network

import app.support.ErrorService

/**
 * The one ErrorService of the app, made on first use; the singleton component's binding 0 hands
 * out this instance.
 */
object ErrorServiceHolder {
    @JvmField val lazyErrorService: Lazy<ErrorService> = lazy { ErrorService() }
}
