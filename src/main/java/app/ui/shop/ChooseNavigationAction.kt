package app.ui.shop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R
import com.galtario.ylb.model.ChooseNavigationParams

/**
 * From the shop list to the map-app chooser for a shop's coordinates; the chooser reads
 * "chooseNavigationParams".
 */
data class ChooseNavigationAction(val chooseNavigationParams: ChooseNavigationParams) : NavDirections {

    override val actionId = R.id.action_shop_to_choose_navigation

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("chooseNavigationParams", chooseNavigationParams) }
}
