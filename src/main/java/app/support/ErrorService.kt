/*
 * Wraps every error in an IllegalStateException, then either prints its stack trace or throws it.
 */
package app.support

class ErrorService {
    fun printError(e: Throwable) {
        IllegalStateException(e).printStackTrace()
    }

    fun throwError(e: Throwable) : Nothing {
        throw IllegalStateException(e)
    }
}
