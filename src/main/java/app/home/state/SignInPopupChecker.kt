/*
 * Sets signInEvents to ShowSignIn only when initSignIn succeeds with gainGold whose isShowPopup
 * equals 1; otherwise nothing changes.
 */
package app.home.state

import com.galtario.ylb.vm.home.HomeViewModel

suspend fun HomeViewModel.checkSignInPopup() {
    gameRepository.initSignIn().onSuccess {
        val content = it.data?.gainGold ?: return@onSuccess
        if (content.isShowPopup == 1) {
            signInEvents.value = SignInEvents.ShowSignIn
        }
    }
}
