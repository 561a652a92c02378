/*
 * Runs password login and the human check that may follow it, reporting each step through state as
 * a LoginEvent. submitLogin picks the step from the event the page holds. The reply of login is
 * kept so that a later successful verify can still report the WeChat binding.
 */
package com.galtario.ylb.vm.login

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import api.ApiError
import api.HumanVerifyRequiredException
import app.login2.ConstantLoginEvent
import app.login2.EmptyLoginEvent
import app.login2.HumanVerifyFailedEvent
import app.login2.HumanVerifyState
import app.login2.LoginEvent
import app.login2.LoginInput
import app.login2.SubmitFailedEventAlt
import app.login2.SubmitSuccessEvent
import app.repository.AuthRepository
import app.repository.CaptchaRepository
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.model.LoginResponse
import com.galtario.ylb.model.TraceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * 登录页 ViewModel。
 */
class LoginViewModel(
    val authRepository: AuthRepository,
    val captchaRepository: CaptchaRepository
) : ViewModel() {

    val phone = ObservableField<String>()
    val password = ObservableField<String>()

    /**
     * 页面状态，LoginStateCollector 逐个处理。
     */
    @JvmField
    val state = MutableStateFlow<LoginEvent>(EmptyLoginEvent.INSTANCE)

    /**
     * The reply of the last password login, kept for the human check that may follow it.
     */
    var loginResponse: LoginResponse? = null

    fun resetState() {
        state.update { EmptyLoginEvent.INSTANCE }
    }

    /**
     * 提交登录：LoginInput 带图形验证码登录，HumanVerifyState 带验证码完成人机验证。
     */
    suspend fun submitLogin(state: LoginEvent, captcha: InputCaptcha) {
        // Any other event type is ignored.
        when (state) {
            is LoginInput -> login(state, captcha)
            is HumanVerifyState -> verify(captcha)
        }
    }

    /**
     * 手机号密码登录。
     */
    suspend fun login(input: LoginInput, captcha: InputCaptcha) {
        // Marks the submit as running until a result replaces it.
        state.update { ConstantLoginEvent.INSTANCE }
        // Start time for the elapsed milliseconds in SubmitSuccessEvent; a result 1200 ms later
        // gives 1200.
        val timestamp = System.currentTimeMillis()
        authRepository.login(input.phone, input.password, captcha)
            .onSuccess { response ->
                loginResponse = response
                // Even a successful login may still need a human check, and the page then gets
                // HumanVerifyState carrying the same input.
                if (authRepository.checkHumanVerify(TraceId.Login.CheckHumanVerify)) {
                    state.update { HumanVerifyState(input) }
                } else {
                    state.update { SubmitSuccessEvent(System.currentTimeMillis() - timestamp, response.isBindWechat) }
                }
            }
            .onFailure { error ->
                if (error is HumanVerifyRequiredException) {
                    // The server can also ask for the check by failing the login, and both paths
                    // end in the same state.
                    state.update { HumanVerifyState(input) }
                } else {
                    state.update { SubmitFailedEventAlt(error) }
                }
            }
    }

    /**
     * 人机验证。
     */
    private suspend fun verify(captcha: InputCaptcha) {
        state.update { ConstantLoginEvent.INSTANCE }
        val timestamp = System.currentTimeMillis()
        // Timing here covers only this verify call, not the earlier login.
        captchaRepository.verify(captcha)
            .onSuccess {
                // isBindWechat comes from the stored login reply and is null when no reply was
                // kept.
                state.update { SubmitSuccessEvent(System.currentTimeMillis() - timestamp, loginResponse?.isBindWechat) }
            }
            .onFailure { error ->
                when (error) {
                    is ApiError -> state.update { HumanVerifyFailedEvent(error.message) }
                    else -> state.update { SubmitFailedEventAlt(error) }
                }
            }
    }
}
