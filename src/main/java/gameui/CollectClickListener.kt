package gameui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.ui.fragment.game.CollectGbnFragment

/**
 * Clicks of the collect page: 0 goes back, 1 and 2 (button and icon) collect the gold beans
 * friends helped with.
 */
class CollectClickListener(private val fragment: CollectGbnFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.collect()
        }
    }
}
