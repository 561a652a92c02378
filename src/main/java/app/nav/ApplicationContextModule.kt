package app.nav

import android.content.Context

/**
 * The module the singleton component is built with: it holds the application context that the
 * bindings read (the role of Hilt's ApplicationContextModule, whose getters are not public).
 */
class ApplicationContextModule(@JvmField val context: Context)
