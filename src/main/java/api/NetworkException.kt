package api

/**
 * A request that never reached the server or got no reply.
 */
open class NetworkException : Exception()
