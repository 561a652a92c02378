package app.core

/**
 * The registry of services, and of the named configuration groups of the analytics SDK.
 */
object ServiceRegistry {
    @JvmField
    val holder: ServiceHolder = ServiceHolder(0, 0)

    @JvmField
    val groups: MutableMap<String?, ServiceGroup> = HashMap()

    @JvmStatic
    fun getInstance(): ServiceRegistry = this
}
