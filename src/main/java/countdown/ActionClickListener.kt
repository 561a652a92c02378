package countdown

import android.view.View
import app.game.StoleWaterLoader
import com.galtario.ylb.ui.fragment.game.dialog.StoleWaterDialogFragment

/**
 * Buttons of the steal-water dialog: 0 loads the buddies again from the first page, 1 loads the
 * next page.
 */
class ActionClickListener(private val fragment: StoleWaterDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val model = fragment.viewModel
        model.launchIn(StoleWaterLoader(model, kind == 0))
    }
}
