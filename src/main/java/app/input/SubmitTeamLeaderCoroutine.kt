package app.input

import android.net.Uri
import app.nav.TimeConstants
import app.util.AppDispatchers
import com.galtario.ylb.vm.user.team.ApplyTeamLeaderViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Sends the team-leader application with the form values read at the click, keeping the submitting
 * state visible for at least SHORT_TIMEOUT_MS from the click. The reply goes into result. On
 * success the application detail is reloaded; on failure the form may be submitted again.
 */
class SubmitTeamLeaderCoroutine(
    private val step: Int,
    private val model: ApplyTeamLeaderViewModel,
    private val result: Ref.ObjectRef<Any?>,
    private val name: String,
    private val phone: String,
    private val account: String,
    private val remark: String,
    private val count: Int,
    private val startTime: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = withContext(AppDispatchers.io) { model.ossRepository.upload(Uri.parse(model.reviewNote.get().orEmpty())) }
            .mapCatching { url -> model.userRepository.applyTeamLeader(name, phone, remark, account, step, count, url).getOrThrow() }
        result.element = response.getOrNull()
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed < TimeConstants.SHORT_TIMEOUT_MS) {
            delay(TimeConstants.SHORT_TIMEOUT_MS - elapsed)
        }
        if (response.isSuccess) {
            model.fetchApplyInfo(true)
            model.submitState.update { SuccessState.instance }
        } else {
            model.submitState.update { InputtingState(true) }
        }
    }
}
