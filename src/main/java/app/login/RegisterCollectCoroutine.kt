/*
 * Feeds the register view model's UI state store into RegisterStateCollector, suspending while it
 * collects.
 */
package app.login

import com.galtario.ylb.ui.fragment.auth.RegisterFragment

suspend fun registerCollectCoroutine(fragment: RegisterFragment) {
    fragment.registerViewModel.uiStateStore.collect(RegisterStateCollector(fragment))
}
