/*
 * Loads the notice and sends NoticeDialog when one exists; otherwise, including on load failure,
 * it launches the sign-in popup check instead.
 */
package app.home.state

import com.galtario.ylb.vm.home.HomeViewModel
import util.launch

/**
 * 有公告时弹出公告,否则(或加载失败时)检查签到弹窗。
 */
suspend fun HomeViewModel.loadNotice() {
    appRepository.loadNotice().onSuccess {
        val notice = it.notice
        if (notice != null) {
            events.trySend(NoticeDialog(notice))
        } else {
            launch { checkSignInPopup() }
        }
    }.onFailure {
        launch { checkSignInPopup() }
    }
}
