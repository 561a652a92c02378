/*
 * Describes navigation to the common web view destination, with equality and hashing over both
 * title and url.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class OpenCommonWebViewAction(val title : String, val url : String) : NavDirections {

    override val actionId: Int get() = R.id.action_open_commonWebViewFragment

    /**
     * Each read builds a new Bundle with title and url stored as strings, so changing a returned
     * Bundle never affects later reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
    }

    override fun toString(): String {
        return "OpenCommonWebViewFragment(title=$title, url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCommonWebViewAction) return false
        if (title != other.title) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The result is 31 * hash(title) + hash(url), so swapping title and url usually changes
        // the hash.
        result = 31 * result + url.hashCode()
        return result
    }
}
