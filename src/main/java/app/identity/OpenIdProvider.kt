package app.identity

import android.content.Context
import app.core.OaidResult

/**
 * A source of the device's open id.
 */
interface OpenIdProvider {
    fun getId(context: Context?): OaidResult

    fun isSupported(context: Context?): Boolean
}
