/*
 * Verifies a captcha through captchaRepository and reports the outcome as WechatResult events on a
 * shared flow; it also launches the WeChat code binding. The flow has no replay, so events emitted
 * while nothing is collecting are lost.
 */
package com.galtario.ylb.vm.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiError
import com.galtario.ylb.model.InputCaptcha
import kotlinx.coroutines.flow.MutableSharedFlow
import app.login2.EmptyWechatResult
import app.login2.HumanVerifyFailedState
import app.login2.WechatFailed
import app.login2.WechatResult
import app.login2.runWechatBind
import app.repository.AuthRepository
import app.repository.CaptchaRepository
import kotlinx.coroutines.launch

/**
 * 微信登录弹层 ViewModel。
 */
class WechatViewModel(
    val authRepository: AuthRepository,
    val captchaRepository: CaptchaRepository
) : ViewModel() {

    /**
     * 业务事件流。
     */
    val events = MutableSharedFlow<WechatResult>()
    /**
     * This is the same mutable instance, not a read-only view, so collectors can emit too.
     */
    val eventFlow = events


    /**
     * 微信登录。
     */
    suspend fun wechatLogin(captcha: InputCaptcha) {
        // Each emit suspends until every current collector has taken the event, so wechatLogin
        // returns only after that.
        captchaRepository.verify(captcha).apply {
            onSuccess { events.emit(EmptyWechatResult.INSTANCE2) }
            // An ApiError is reduced to its message as a human-verification failure; any other
            // error is passed on whole.
            onFailure { error ->
                when (error) {
                    is ApiError -> {
                        events.emit(
                            HumanVerifyFailedState(error.message)
                        )
                    }
                else -> {
                        events.emit(WechatFailed(error))
                    }
                }
            }
        }
    }

    /**
     * 微信授权回调：MainActivity 收到 wechat_code 后调用。
     */
    fun bindWechat(code: String) {
        // The call is launched rather than awaited, so bindWechat returns at once, and the
        // coroutine is cancelled with viewModelScope.
        viewModelScope.launch { runWechatBind(code) }
    }
}
