package app.core

/**
 * The registry of services.
 */
object ServiceRegistry {
    @JvmField
    val holder: ServiceHolder = ServiceHolder(0, 0)
}
