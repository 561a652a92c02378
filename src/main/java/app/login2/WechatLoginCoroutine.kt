/*
 * Logs in with the Wechat auth code, then emits BindWechatSuccess with the returned message on
 * success or WechatFailed with the error on failure.
 */
package app.login2

import com.galtario.ylb.vm.login.WechatViewModel

suspend fun WechatViewModel.runWechatLogin(authCode: String) {
        authRepository.loginWithWechat(authCode).fold(
            onSuccess = { events.emit(BindWechatSuccess(it)) },
            onFailure = { events.emit(WechatFailed(it)) }
        )
    }
