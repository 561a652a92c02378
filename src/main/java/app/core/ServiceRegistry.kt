package app.core

/**
 * Registry of the named configuration groups of the analytics SDK.
 */
object ServiceRegistry {

    @JvmField
    val groups: MutableMap<String?, ServiceGroup> = HashMap()

    @JvmStatic
    fun getInstance(): ServiceRegistry = this
}
