package app.config

import android.content.Context
import android.content.res.Configuration

/**
 * Keeps an activity's configuration at the app's fixed font scale, whatever the system setting.
 */
class ConfigHelper {
    val tag: String = "ConfigHelper"

    fun updateConfig(context: Context, config: Configuration) {
        config.fontScale = 1.0f
    }
}
