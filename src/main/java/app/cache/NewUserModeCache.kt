package app.cache

import android.content.Context

/**
 * The query parameters that mark requests made in new-user mode. One instance is kept in [instance].
 */
class NewUserModeCache(context: Context) {
    val params: Map<String?, String?> = mapOf("new_user_mode" to "1")

    companion object {
        @Volatile
        @JvmField
        var instance: NewUserModeCache? = null
    }
}
