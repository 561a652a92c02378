/*
 * Turns a click into a navigation from the home fragment. Kind 0 fires the first action and every
 * other kind fires the second; neither action passes arguments.
 */
package app.home.support

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.galtario.ylb.ui.fragment.home.HomeFragment

class HomeFragmentClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The numbers are navigation action resource ids
        when (kind) {
            0 -> { fragment.navigateTo(ActionOnlyNavDirections(2131296365)) }
            else -> { fragment.navigateTo(ActionOnlyNavDirections(2131296426)) }
        }
    }
}
