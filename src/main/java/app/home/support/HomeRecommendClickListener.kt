/*
 * Routes clicks on the recommend page: actions 0 and 1 navigate to the same destination, 2 opens
 * the first activity and any other value opens the second.
 */
package app.home.support

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.galtario.ylb.ui.fragment.home.HomeRecommendFragment
import ext.delegateOf

class HomeRecommendClickListener(
    private val fragment: HomeRecommendFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.navigateTo(ActionOnlyNavDirections(2131298130))
            1 -> fragment.navigateTo(ActionOnlyNavDirections(2131298130))
            // Nothing happens while the activity value is still null.
            2 -> fragment.viewModel.firstActivity.value?.let { fragment.delegateOf().handlePageRedirection(it) }
            else -> fragment.viewModel.secondActivity.value?.let { fragment.delegateOf().handlePageRedirection(it) }
        }
    }
}
