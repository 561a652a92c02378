/*
 * Backs the team-leader application form. loadApplyDetail fetches the saved application from
 * UserRepository and fills the detail, agreement and pay-account LiveData. It copies the detail
 * into the two-way ObservableFields and maps its numeric status to a TeamFormState in statusState,
 * with a toast in messageState. uploadCertificate sends a file through OssRepository, then
 * registers the file's address against the loaded application id, so it relies on an earlier load
 * for that id. On clearing, the property callback is removed from each field it lists.
 */
package com.galtario.ylb.vm.user.team

import android.net.Uri
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtario.ylb.model.PayAccount
import com.galtario.ylb.model.TeamAgreement
import com.galtario.ylb.model.TeamLeaderApplyDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.repository.OssRepository
import app.repository.UserRepository
import app.input.ApplyPropertyCallback
import app.input.CancelledState
import teamstate.DoneState
import app.input.EmptyState
import app.input.FailedState
import app.input.InputtingState
import teamstate.ShowToast
import app.input.SubmittingState
import app.input.SuccessState
import app.team.CertSelectedState
import app.input.TeamFormState
import teamstate.UiMessage
import java.io.PrintWriter
import java.io.StringWriter

class ApplyTeamLeaderViewModel(
    val userRepository: UserRepository,
    val ossRepository: OssRepository
) :
    ViewModel() {

    /**
     * Starts with id 0 and empty fields until loadApplyDetail writes the server's detail.
     * uploadCertificate sends id 0 when no value is present.
     */
    private val detailData = MutableLiveData(
        TeamLeaderApplyDetail(0L, "", "", "", "", 0, 0, "", 0, 0, null, "")
    )

    private val agreementData =
        MutableLiveData(
            TeamAgreement(
                protocolTitle = "团队长协议",
                protocolLink = "",
                protocolTitleStudio = "工作室协议",
                protocolLinkStudio = ""
            )
        )

    private val payAccountData = MutableLiveData(
        PayAccount(
            alipayAccount = "", alipayName = "", bankAccount = ""
        )
    )

    val detailLive: LiveData<TeamLeaderApplyDetail> = detailData
    val agreementLive: LiveData<TeamAgreement> = agreementData
    val payAccountLive: LiveData<PayAccount> = payAccountData
    val name = ObservableField<String>()
    val tel = ObservableField<String>()
    val inviteTel = ObservableField<String>()
    val idCard = ObservableField<String>()
    val estimateMembers = ObservableField<String>()
    val reviewNote = ObservableField<String>()
    val refuseReasonVisible = ObservableField<Boolean>()
    val currentStep = ObservableField(2)

    /**
     * The message update in loadApplyDetail reads this state back, so that update must run after
     * the status update.
     */
    private val statusFlow = MutableStateFlow<TeamFormState>(TeamFormState.Initial)
    val statusState = statusFlow.asStateFlow()

    private val messageFlow = MutableStateFlow<UiMessage>(EmptyState.instance)
    val messageState = messageFlow.asStateFlow()

    /** Whether the form may be submitted; [ApplyPropertyCallback] follows the form fields. */
    val submitState = MutableStateFlow<TeamFormState>(InputtingState(false))

    /** State of the deposit certificate upload on the pay-deposit page. */
    val uploadState = MutableStateFlow<TeamFormState>(TeamFormState.Initial)

    /**
     * Uploads the deposit certificate and hands its address to the application. The deposit page
     * leaves for the success page on [FailedState] and reports the error of a [CertSelectedState].
     */
    suspend fun uploadCertificate(uri: Uri) {
        // mapCatching turns a failed applyCert Result into a failure through getOrThrow, so one
        // onSuccess or onFailure covers both the upload and the registration.
        ossRepository.upload(uri)
            .mapCatching { url -> userRepository.applyCert(detailLive.value?.id ?: 0L, url).getOrThrow() }
            .onSuccess { uploadState.value = FailedState.instance }
            .onFailure { uploadState.value = CertSelectedState(it) }
    }


    suspend fun loadApplyDetail(forceRefresh: Boolean): Boolean {
        // Result.onSuccess runs its block at once, so this flag is already set when the method
        // returns.
        var success = false
        val result = userRepository.loadTeamLeaderApplyDetail(forceRefresh)
        result.onSuccess { response ->
            success = true
            detailData.value = response.detail
            agreementData.value = response.agreement
            // A response without an account keeps the previous pay account, which at first holds
            // empty strings.
            response.account?.let { payAccountData.value = it }
            val detail = response.detail
            if (detail != null) {
                name.set(detail.name)
                tel.set(detail.tel)
                inviteTel.set(detail.inviteTel)
                idCard.set(detail.idCard)
                // An estimate of 12 becomes the text 12 for the bound field.
                estimateMembers.set(detail.estimateMembers.toString())

                // Status codes 0 to 5 each pick one state, and codes 1, 3, 4 and 5 also make the
                // refuse reason visible. Any other code falls back to Initial. For example, status
                // 5 gives FailedState with the reason shown.
                statusFlow.update {
                    when (detail.status) {
                        0 -> SubmittingState.instance
                        1 -> {
                            refuseReasonVisible.set(true)
                            DoneState
                        }
                        2 -> TeamFormState.Rejected

                        3 -> {
                            refuseReasonVisible.set(true)
                            SuccessState.instance
                        }
                        4 -> {
                            refuseReasonVisible.set(true)
                            CancelledState.instance
                        }
                        5 -> {
                            refuseReasonVisible.set(true)
                            FailedState.instance
                        }

                        else -> TeamFormState.Initial
                    }
                }
                // Only states with a hint replace the current message
                messageFlow.update { current ->
                    val hint = when (statusState.value) {
                        DoneState -> null
                        TeamFormState.Rejected -> "审核未通过，请重新提交~"
                        is SubmittingState -> "申请已提交，请耐心等待审核~"
                        is FailedState -> detail.refuseReason
                        else -> null
                    }
                    // With no hint, the message already held stays as it is rather than being
                    // cleared.
                    if (hint != null) ShowToast(hint) else current
                }
            } else {
                // A successful response without a detail means nothing has been submitted yet. The
                // message is left unchanged.
                statusFlow.update { TeamFormState.NotApplied }
            }
        }
        result.onFailure { throwable ->
            messageFlow.update { ShowToast("获取提交信息失败，如已提交请勿重复提交") }
            // The stack trace is printed into a string so that it can go to Logcat under the tag
            // ApplyTeamLeader.
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            val stackTrace = stringWriter.toString()
            Log.e("ApplyTeamLeader", "" + stackTrace)
        }
        return success
    }

    /** Loads the application detail, from the repository's cache unless [forceRefresh]. */
    suspend fun fetchApplyInfo(forceRefresh: Boolean): Boolean = loadApplyDetail(forceRefresh)

    /**
     * Property initialisers run in declaration order, so every field above already exists when
     * this callback receives the view model.
     */
    private val propertyListener = ApplyPropertyCallback(this)

    /**
     * Removing the callback from each listed field stops the ObservableFields from calling into a
     * cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        propertyListener.fields.forEach { field -> field.removeOnPropertyChangedCallback(propertyListener) }
    }
}
