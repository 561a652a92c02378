package api

/**
 * The server refuses this app version until it is updated.
 */
class ForceUpdateError(override val message: String) : AuthException()
