/*
 * Waits 500 ms, then emits UserAllowedState on the view model's events for a non-empty auth code,
 * or EmptyWechatResult when the code is empty.
 */
package app.login2

import com.galtario.ylb.vm.login.WechatViewModel
import kotlinx.coroutines.delay

suspend fun WechatViewModel.runWechatBind(authCode: String) {
        delay(500)
        if (authCode.isNotEmpty()) {
            events.emit(UserAllowedState(authCode))
        } else {
            events.emit(EmptyWechatResult.INSTANCE)
        }
    }
