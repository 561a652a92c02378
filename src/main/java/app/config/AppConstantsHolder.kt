package app.config

import androidx.navigation.NavDirections
import app.nav.OpenCommonWebViewAction

/**
 * Shared navigation defaults ([app.nav.DefaultValues.DEFAULT_CONFIG]); it builds the in-app web page direction.
 */
class AppConstantsHolder(val id: Int, val mode: Int) {
    fun webDirections(title: String, url: String): NavDirections = OpenCommonWebViewAction(title, url)
}
