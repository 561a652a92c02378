package app.util

object ErrorUtils {
    /**
     * Throws error again, unchanged.
     */
    fun rethrow(error: Throwable): Nothing = throw error
}
