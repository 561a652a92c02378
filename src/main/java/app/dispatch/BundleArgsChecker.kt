package app.dispatch

import android.os.Bundle

/**
 * Checks of navigation argument bundles made by the Args classes' fromBundle.
 */
object BundleArgsChecker {
    /**
     * Gives [bundle] the class loader of [argsClass], so its Parcelable and Serializable values can
     * be read, and tells whether it holds [key]. [name] is the bundle's parameter name.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
