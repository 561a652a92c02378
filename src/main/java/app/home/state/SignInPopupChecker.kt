package app.home.state

import com.galtario.ylb.vm.home.HomeViewModel

suspend fun HomeViewModel.checkSignInPopup() {
    gameRepository.fetchRewardInfo().onSuccess {
        val content = it.gainGold
        // Only the value 1 shows the popup; failures stay silent.
        if (content.isShowPopup == 1) {
            events.trySend(SignInEvents)
        }
    }
}
