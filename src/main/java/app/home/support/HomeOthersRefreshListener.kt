/*
 * Reloads the others page's paging adapter when the user pulls to refresh.
 */
package app.home.support

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtario.ylb.ui.fragment.home.HomeOthersFragment

class HomeOthersRefreshListener(private val mode: Int, private val fragment: HomeOthersFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Both branches call refresh, so every mode gives the same result.
        when (mode) {
            0 -> { fragment.adapter.refresh() }
            else -> { fragment.adapter.refresh() }
        }
    }
}
