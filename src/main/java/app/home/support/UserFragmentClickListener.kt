/*
 * Click listener whose mode is fixed at construction and picks the destination that the user
 * fragment navigates to: an order-list tab, the withdraw screen with "gold", or one of three fixed
 * action IDs.
 */
package app.home.support

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.goods.alibaba.FragmentTags
import app.nav.DefaultValues
import com.galtario.ylb.model.AlibabaOrderTab
import com.galtario.ylb.ui.fragment.home.UserFragment

class UserFragmentClickListener(
    val fragment: UserFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Modes 0, 6, 7 and 8 open the Success, All, Pending and Shipped order tabs.
        when (this.mode) {
            0 -> {
                UserFragment.INITIAL_INDEX
                fragment.navigateTo(FragmentTags.orderTabDirections(AlibabaOrderTab.Success))
            }
            // Modes 1 and 3 share the same withdraw destination with the argument "gold".
            1,
            3 -> {
                UserFragment.INITIAL_INDEX
                fragment.navigateTo(ActionHomeToUserWithdraw("gold"))
            }
            // Modes 2, 4 and 5 navigate by bare action ID with no arguments.
            2 -> {
                UserFragment.INITIAL_INDEX
                DefaultValues.DEFAULT_CONFIG
                fragment.navigateTo(ActionOnlyNavDirections(2131296370))
            }
            4 -> {
                UserFragment.INITIAL_INDEX
                fragment.navigateTo(ActionOnlyNavDirections(2131296390))
            }
            5 -> {
                UserFragment.INITIAL_INDEX
                fragment.navigateTo(ActionOnlyNavDirections(2131296400))
            }
            6 -> {
                UserFragment.INITIAL_INDEX
                fragment.navigateTo(FragmentTags.orderTabDirections(AlibabaOrderTab.All))
            }
            7 -> {
                UserFragment.INITIAL_INDEX
                fragment.navigateTo(FragmentTags.orderTabDirections(AlibabaOrderTab.Pending))
            }
            8 -> {
                UserFragment.INITIAL_INDEX
                fragment.navigateTo(FragmentTags.orderTabDirections(AlibabaOrderTab.Shipped))
            }
            else -> {
                UserFragment.INITIAL_INDEX
                fragment.navigateTo(FragmentTags.orderTabDirections(AlibabaOrderTab.Received))
            }
        }
    }

}
