package app.network

import app.support.ErrorService

object ErrorServiceHolder {
    val lazyErrorService: Lazy<ErrorService> = lazy { ErrorService() }
}
