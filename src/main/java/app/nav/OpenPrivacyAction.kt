/*
 * Describes navigation to the privacy destination, passing title and url as strings in a new
 * Bundle on each read. Its keys match OpenCommonWebViewAction, but it uses a different action id.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class OpenPrivacyAction(val title : String, val url : String) : NavDirections {

    override val actionId: Int get() = R.id.action_open_privacyFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
    }

    override fun toString(): String {
        return "OpenPrivacyFragment(title=$title, url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPrivacyAction) return false
        if (title != other.title) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The result is 31 * hash(title) + hash(url), which is consistent with equals over both
        // fields.
        result = 31 * result + url.hashCode()
        return result
    }
}
