package app.home.support

import ext.delegateOf
import com.galtario.ylb.model.AdvApk as AppInfo
import com.galtario.ylb.ui.fragment.home.AdAppsDialogFragment

/**
 * Kind 0 must receive an AppInfo; any other kind a List<AppInfo>, else the cast throws.
 */
class AdAppsCallback(private val fragment: AdAppsDialogFragment, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * The repository reports a failed load itself and leaves the list as it was.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { val info = p1 as AppInfo; fragment.delegateOf().openBrowser(info.downloadUrl) }
            else -> { @Suppress("UNCHECKED_CAST") val apps = p1 as List<AppInfo>; fragment.adapter.submitList(apps) }
        }
    }
}
