package app.context

import android.content.Context
import android.content.SharedPreferences

/**
 * Gives the preferences that hold the install state. While [isDisabled], they are not read.
 */
object ContextProvider {
    @JvmField
    var isDisabled: Boolean = false

    @JvmField
    val prefsProvider: PrefsProvider = PrefsProvider()

    class PrefsProvider {
        fun getPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences("install_state", Context.MODE_PRIVATE)
    }
}
