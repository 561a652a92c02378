package app.home.support

import app.errors.ErrorHandlers
import npth.util.CrashUtils
import com.galtario.ylb.R
import com.galtario.ylb.model.AppInfo
import com.galtario.ylb.ui.fragment.home.AdAppsDialogFragment

/**
 * Kind 0 must receive an AppInfo; any other kind a Result<List<AppInfo>>, else the cast throws.
 */
class AdAppsCallback(private val kind: Int, private val fragment: AdAppsDialogFragment) : Function1<Any?, Unit> {
    /**
     * A failed Result leaves the shown list untouched and only reports the error.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { val info = p1 as AppInfo; CrashUtils.wrapDialog(fragment).openBrowser(info.download) }
            else -> { @Suppress("UNCHECKED_CAST") val apps = p1 as Result<List<AppInfo>>; apps.onSuccess { fragment.adapter.submitList(it) }; apps.exceptionOrNull()?.let { ErrorHandlers.handleError(CrashUtils.wrapDialog(fragment), "loadAdApps", it, R.string.err_common_load_list) } }
        }
    }
}
