package teamleader

import android.net.Uri
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the picked deposit certificate; the view model's upload state carries the outcome.
 */
class UploadCertificateTask(
    private val viewModel: ApplyTeamLeaderViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadCertificate(uri)
    }
}
