/*
 * When an app entry is clicked, maps its name to a known map app and builds a URI from the
 * fragment's latitude and longitude. It then starts a view intent and dismisses the dialog.
 */
package app.fragment.handlers

import android.content.Intent
import npth.util.CrashUtils.wrapDialog

class NavigationAppClickHandler(
    binding: com.galtario.ylb.databinding.DialogAllChooseAppBinding,
    private val fragment: com.galtario.ylb.ui.fragment.all.ChooseNavigationFragment
) : (com.galtario.ylb.model.ResolvedAppInfo) -> Unit {
    override fun invoke(info: com.galtario.ylb.model.ResolvedAppInfo) {
        // An unknown app name, a failed cast or a startActivity exception all reach onFailure, and
        // the dialog then stays open.
        kotlin.runCatching {
            com.galtario.ylb.model.MapApps.keyOfOrNull(info.appName.toString())
                ?: throw IllegalArgumentException("未找到相应软件")
        }.mapCatching { app ->
            val params = fragment.getAddress() as com.galtario.ylb.model.ChooseNavigationParams
            val uri = com.galtario.ylb.model.generateUri(
                app,
                params.latitude,
                params.longitude
            )
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            fragment.dismiss()
        }.onFailure { throwable ->
            fragment.wrapDialog().handleError("openNavigation", throwable)
        }
    }
}
