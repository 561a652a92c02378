package app.util

import app.network.ErrorServiceHolder

/** Hands this error to the app's ErrorService, which prints it. */
fun Throwable.reportError() {
    ErrorServiceHolder.lazyErrorService.value.printError(this)
}
