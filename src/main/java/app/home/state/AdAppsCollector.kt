/*
 * Delegates straight to appRepository.loadAdvApkList and discards whatever it returns.
 */
package app.home.state

import com.galtario.ylb.vm.home.AdAppsDialogViewModel

/**
 * 加载广告应用列表。
 */
suspend fun AdAppsDialogViewModel.loadAdApps() {
    appRepository.loadAdvApkList()
}
