/*
 * Describes navigation from the home screen to a group dialog as a fixed action id plus a bundle
 * holding the image URL under the key imgUrl. Equality and hashing depend on imgUrl alone, so two
 * instances with the same URL compare equal.
 */
package app.home.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation action from the home screen to the group dialog, carrying the image URL.
 */
internal class ActionHomeToGroupDialog(
    val imgUrl: String,
) : NavDirections {
    override val actionId: Int = 2131296377

    /**
     * A new Bundle is built on every read, so changing one returned bundle has no effect on later
     * reads.
     */
    override val arguments: Bundle get() = Bundle().apply { putString("imgUrl", imgUrl) }

    override fun toString(): String = "ActionHomeFragmentToGroupDialogFragment(imgUrl=$imgUrl)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToGroupDialog) return false
        return imgUrl == other.imgUrl
    }

    override fun hashCode(): Int {
        var result = imgUrl.hashCode()
        return result
    }
}
