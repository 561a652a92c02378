package settingstasks

import com.galtario.ylb.vm.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the settings page's data: the release reply and promoted apps of the app repository.
 */
class SettingsLoadCoroutine(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.loadAppData()
    }
}
