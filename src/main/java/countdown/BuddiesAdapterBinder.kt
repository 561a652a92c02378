package countdown

import com.galtario.ylb.model.Buddies
import com.galtario.ylb.vm.game.StoleWaterViewModel

/**
 * A tap on a buddy's button takes that buddy's water.
 */
class BuddiesAdapterBinder(private val viewModel: StoleWaterViewModel) : (Buddies) -> Unit {
    override fun invoke(buddies: Buddies) {
        viewModel.receiveWater(buddies)
    }
}
