/*
 * Builds the navigation request for the loading action, carrying loadingContent as a String
 * argument under "loadingContent". A String needs no Parcelable or Serializable test, so reading
 * arguments never throws, and equality and hash follow the text alone.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

class LoadingDirections(
    val loadingContent: String
) : NavDirections {
    override val actionId: Int = R.id.action_loading

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("loadingContent", this.loadingContent)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is LoadingDirections) return false
        if (loadingContent != other.loadingContent) return false
        return true
    }

    override fun hashCode(): Int {
        return loadingContent.hashCode()
    }

    override fun toString(): String {
        return "ActionLoading(loadingContent=$loadingContent)"
    }
}
