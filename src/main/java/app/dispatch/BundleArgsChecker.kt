package app.dispatch

import android.os.Bundle

/**
 * Checks for a navigation argument in a bundle the way generated Args classes do.
 */
object BundleArgsChecker {
    /**
     * True if [bundle] holds [key]. The bundle gets the class loader of [argsClass] first, so
     * parcelable values of the app can be read from it. [name] names the bundle parameter.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.setClassLoader(argsClass.classLoader)
        return bundle.containsKey(key)
    }
}
