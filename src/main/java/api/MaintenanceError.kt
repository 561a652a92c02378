package api

/**
 * The server is down for maintenance.
 */
class MaintenanceError(override val message: String) : AuthException()
