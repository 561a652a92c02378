/*
 * Suspends until the repository's profile is non-null, then sets the share result to Loading and
 * builds the share state from that profile on the IO dispatcher.
 */
package app.reward.model

import com.galtario.ylb.model.ProfileResponse
import com.galtario.ylb.vm.user.reward.ShareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ShareViewModel.loadShareProfile() {
    // 等待 profile 数据可用，每 100ms 检查一次
    while (true) {
        val profile = userRepository.profile.value as ProfileResponse?
        if (profile != null) {
            updateShareResult(Loading)
            // 在后台线程生成分享内容
            withContext(Dispatchers.IO) {
                createShareState(profile)
            }
            break
        }
        // The delay is cancellable, so if no profile ever appears, cancelling the caller is what
        // ends this loop.
        delay(100)
    }
}
