package shop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.ChooseRegionParams

/**
 * Opens the region chooser from the shop list; the key "chooseRegionParams" must match the
 * destination's argument name.
 */
class ActionShopToChooseRegion(val chooseRegionParams: ChooseRegionParams) : NavDirections {
    override val actionId: Int get() = R.id.action_shopFragment_to_chooseRegionFragment

    override val arguments: Bundle get() = Bundle().apply { putParcelable("chooseRegionParams", chooseRegionParams) }
}
