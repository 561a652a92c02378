/*
 * Shows a view only while navigation sits on one of a fixed set of fragment destinations, and sets
 * it to GONE on every other destination.
 */
package app.widget

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokHotGoodsFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokProductDetailFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokYFGGoodsFragment
import com.galtario.ylb.ui.fragment.goods.tiktok.TikTokYYGGoodsFragment
import com.galtario.ylb.ui.fragment.home.HomeNavFragment

class VisibilityOnDestinationListener(private val view: View) : NavController.OnDestinationChangedListener {

    /**
     * Matched against the destination's fragment class name by exact name, so subclasses of these
     * fragments don't count. A destination that isn't a fragment destination has no class name,
     * matches nothing and hides the view.
     */
    private val destinationList = arrayListOf(
        HomeNavFragment::class,
        TikTokHotGoodsFragment::class,
        TikTokYYGGoodsFragment::class,
        TikTokYFGGoodsFragment::class,
        TikTokProductDetailFragment::class
    )

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The view shows only on the listed pages and hides on every other destination.
        view.isGone = destinationList.none { it.java.name == (destination as? FragmentNavigator.Destination)?.className }
    }
}
