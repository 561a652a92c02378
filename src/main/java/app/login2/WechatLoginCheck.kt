package app.login2

import api.HumanVerifyRequiredException
import api.NetworkException
import app.repository.AuthRepository
import com.galtario.ylb.model.TraceId
import com.galtario.ylb.vm.login.WechatViewModel

suspend fun WechatViewModel.checkWechatLogin(
    code: String,
) {
    val events = this.events
    val authRepository: AuthRepository = this.authRepository
    val loginResult = authRepository.loginByWechat(code)
    loginResult.onSuccess {
        // After a successful code exchange, a pending human check decides between the human
        // verification dialog and the signed-in result; no other event is emitted on success.
        val checkHumanVerify = authRepository.checkHumanVerify(TraceId.Login.CheckHumanVerify)
        if (checkHumanVerify) {
            events.emit(IdleWechatResult.INSTANCE)
        } else {
            events.emit(EmptyWechatResult.INSTANCE2)
        }
    }

    loginResult.onFailure {
        when (it) {
            is NetworkException -> {
                // Only the not-registered reply carries the code back in its event, for the register screen.
                events.emit(NotRegisteredState(code))
            }

            is HumanVerifyRequiredException -> events.emit(IdleWechatResult.INSTANCE)
            else -> events.emit(WechatFailed(it))
        }
    }
}
