/*
 * Serves both SwipeRefreshLayout and RefreshLayout pulls; both callbacks end in the same kind
 * switch, which casts target to the fragment that kind expects.
 */
package gameui

import app.game.StoleWaterLoader
import com.galtario.ylb.ui.fragment.game.CollectGbnFragment
import com.galtario.ylb.ui.fragment.game.GbnFriendsFragment
import com.galtario.ylb.ui.fragment.game.dialog.StoleWaterDialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh of the game pages; [kind] picks what [target] reloads.
 */
class GameRefreshListener(private val target: Any, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            9 -> (target as CollectGbnFragment).viewModel.collect()
            10 -> (target as GbnFriendsFragment).viewModel.refresh()
            else -> {
                // Any kind other than 9 or 10 must be a StoleWaterDialogFragment, or the cast
                // throws; the loader is launched in its view model with true.
                val model = (target as StoleWaterDialogFragment).viewModel
                model.launchIn(StoleWaterLoader(model, true))
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh()
    }
}
