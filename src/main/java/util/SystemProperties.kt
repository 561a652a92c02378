package util

/**
 * Reads Android system properties through the hidden android.os.SystemProperties.
 */
object SystemProperties {
    /**
     * The property's value; "" when it is unset or can't be read.
     */
    @JvmStatic
    fun get(key: String?): String? {
        return try {
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                .invoke(null, key) as String?
        } catch (e: Throwable) {
            ""
        }
    }
}
