package app.lifecycle

/**
 * Calls methods of [type] by reflection; [value] is the object they are called on (null for static
 * methods) and, after [call], the result.
 */
class Reflector(private val type: Class<*>, val value: Any? = null) {
    /**
     * Calls the method [name] without arguments and wraps its result.
     */
    fun call(name: String): Reflector {
        val method = type.getDeclaredMethod(name)
        method.isAccessible = true
        val result = method.invoke(value)
        return Reflector(result?.javaClass ?: type, result)
    }
}
