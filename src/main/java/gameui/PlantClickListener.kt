package gameui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.ui.fragment.game.PlantGoldBeanFragment
import ext.delegateOf

/**
 * Button clicks of the plant page; [kind] is the button's offset: 0 previous plant (back),
 * 5 receive water (shake), 6 gold coin (receive the ripe gold beans). The other buttons lead to
 * pages that do not exist yet.
 */
class PlantClickListener(private val fragment: PlantGoldBeanFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            5 -> fragment.animator?.start()
            6 -> fragment.viewModel.receiveGbn()
            else -> fragment.delegateOf().showShortToast("敬请期待")
        }
    }
}
