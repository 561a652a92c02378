package app.ui

import android.app.Activity
import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

object StatusBarHelper {
    /**
     * A white status bar with dark icons, the content laid out below it.
     */
    fun setup(activity: Activity, window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
