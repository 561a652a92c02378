/*
 * Builds the navigation request for the open-browser action, with the url stored as a plain String
 * under the key "url". The url is passed through unchanged, and two requests are equal exactly
 * when their url strings are equal.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class OpenBrowserDirections(
    val url: String
) : NavDirections {
    override val actionId: Int = R.id.action_open_browser

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OpenBrowserDirections) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "ActionOpenBrowser(url=$url)"
    }
}
