package app.core

/**
 * One named configuration group: its actions by name.
 */
class ServiceGroup {

    @JvmField
    val actions: MutableMap<String?, ServiceAction> = HashMap()

    fun getAction(name: String?): ServiceAction? = actions[name]
}
