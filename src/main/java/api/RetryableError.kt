package api

/**
 * A failed request that may succeed when tried again.
 */
class RetryableError(override val message: String) : AuthException()
