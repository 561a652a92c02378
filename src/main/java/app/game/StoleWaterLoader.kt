package app.game

import com.galtario.ylb.vm.game.StoleWaterViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a page of buddies: the first page again when [refresh] is true, else the next one.
 */
class StoleWaterLoader(
    private val model: StoleWaterViewModel,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadBuddies(refresh)
    }
}
