package gameui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.game.PlantGoldBeanFragment

/**
 * Button clicks of the plant page; [kind] is the button's offset: 0 previous plant (back),
 * 1 friend-help gold beans, 2 the water log, 3 a reward ad for water, 4 friends to give gold beans
 * to, 5 receive the grown water (with a shake), 6 receive the ripe gold beans, 7 spin the lucky
 * wheel, 8 water the tree, 9 take buddies' water, 10 sign in.
 */
class PlantClickListener(private val fragment: PlantGoldBeanFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            1 -> fragment.navigateTo(ActionOnlyNavDirections(R.id.collectGbnFragment))
            2 -> fragment.navigateTo(ActionOnlyNavDirections(R.id.waterReceiveRecordDialogFragment))
            3 -> fragment.requestRewardAd(false)
            4 -> fragment.navigateTo(ActionOnlyNavDirections(R.id.gbnFriendsFragment))
            5 -> {
                fragment.animator?.start()
                fragment.viewModel.useWater(true)
            }
            6 -> fragment.viewModel.receiveGbn()
            7 -> fragment.viewModel.spinLuckyWheel(false)
            8 -> fragment.viewModel.useWater(false)
            9 -> fragment.navigateTo(ActionOnlyNavDirections(R.id.stoleWaterDialogFragment))
            else -> fragment.navigateTo(ActionOnlyNavDirections(R.id.gbnSignInDialogFragment))
        }
    }
}
