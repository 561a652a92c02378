package app.error

/**
 * Thrown where a state that should never happen is reached, e.g. a platform class that is missing.
 */
class UnreachableStateException(cause: Throwable) : RuntimeException(cause)
