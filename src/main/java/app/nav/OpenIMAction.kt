/*
 * Describes navigation to the IM destination with a single url argument. Equality and hashing use
 * url alone.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class OpenIMAction(val url : String) : NavDirections {

    override val actionId: Int get() = R.id.action_open_IM

    /**
     * Each read returns a new Bundle holding url as a string under "url", so callers may change it
     * freely.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    override fun toString(): String {
        return "OpenIMActivity(url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenIMAction) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        val result = url.hashCode()
        return result
    }
}
