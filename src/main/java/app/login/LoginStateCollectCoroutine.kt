/*
 * Collects the login view model's state into a LoginStateCollector bound to this fragment.
 */
package app.login

import com.galtario.ylb.ui.fragment.auth.LoginFragment

// 收集登录事件并交给 LoginStateCollector 处理；收集不会正常结束
suspend fun LoginFragment.LoginStateCollectorCoroutine() {
    loginViewModel.state.collect(LoginStateCollector(this))
}
