package app.support

import android.content.Context

/**
 * Whether a device service is supported, checked once and kept: [load] checks on its first call,
 * [cached] gives the kept answer (false before any check).
 */
abstract class SupportState {
    @Volatile
    private var supported: Boolean? = null

    protected abstract fun check(context: Context): Boolean

    fun load(context: Context): Boolean {
        return supported ?: check(context).also { supported = it }
    }

    fun cached(): Boolean = supported ?: false
}
