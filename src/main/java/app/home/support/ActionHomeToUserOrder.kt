/*
 * Directions from home to the user's orders that carry the tab as a parcelable argument and
 * compare equal by tab alone.
 */
package app.home.support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.AlibabaOrderTab

/**
 * Opens the user's orders on the given tab, passed under "tab".
 */
internal class ActionHomeToUserOrder(val tab: AlibabaOrderTab) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_userOrderFragment

    /**
     * Each read builds a fresh bundle.
     */
    override val arguments: Bundle get() = Bundle().apply { putParcelable("tab", tab) }

    override fun toString(): String = "ActionHomeFragmentToUserOrderFragment(tab=$tab)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToUserOrder) return false

        // Two directions are equal when their tabs are, which matches hashCode below.
        return tab == other.tab
    }

    override fun hashCode(): Int = tab.hashCode()
}
