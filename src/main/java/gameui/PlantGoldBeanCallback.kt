package gameui

import com.galtario.ylb.model.GoldBeanUser
import com.galtario.ylb.model.TransferGbnParams
import com.galtario.ylb.ui.fragment.game.PlantGoldBeanFragment
import ext.delegateOf
import gamedirections.TransferGbnDirection

/**
 * Callbacks of the plant page: 0 a tapped friend avatar opens the transfer page for that friend,
 * 1 shows the view model's error message.
 */
class PlantGoldBeanCallback(private val fragment: PlantGoldBeanFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val user = value as GoldBeanUser
                fragment.navigateTo(TransferGbnDirection(TransferGbnParams(user.userCode, user.nickname, user.avatar)))
            }
            else -> {
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    fragment.delegateOf().showShortToast(message)
                }
            }
        }
    }
}
