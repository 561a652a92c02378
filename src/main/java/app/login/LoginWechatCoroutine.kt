/*
 * Routes every WeChat view-model event to a LoginEventCollector, suspending while it collects.
 */
package app.login

import com.galtario.ylb.ui.fragment.auth.LoginFragment

suspend fun loginWechatCoroutine(fragment: LoginFragment) {
        fragment.wechatViewModelLazy.value.eventFlow.collect(LoginEventCollector(fragment))
    }
