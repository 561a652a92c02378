package region

import com.galtario.ylb.model.CityLevel
import com.galtario.ylb.vm.user.address.ChooseRegionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the regions of the tab's level into the region chooser's state.
 */
class SelectLevelCoroutine(private val model: ChooseRegionViewModel, private val level: CityLevel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadCitiesForLevel(level)
    }
}
