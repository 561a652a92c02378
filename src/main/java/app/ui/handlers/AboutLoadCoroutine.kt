/*
 * Suspending entry point that only asks the about screen to check for an update.
 */
package app.ui.handlers

import com.galtario.ylb.ui.fragment.settings.AboutFragment

suspend fun AboutLoadCoroutine(fragment: AboutFragment)  {
    fragment.checkForUpdate()
}
