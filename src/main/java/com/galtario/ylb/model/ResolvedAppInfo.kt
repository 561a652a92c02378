package com.galtario.ylb.model

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable

/**
 * An installed app that can handle an intent: its label, icon and the activity to start.
 */
data class ResolvedAppInfo(
    val appName: CharSequence,
    val icon: Drawable,
    val component: ComponentName
) {
    companion object {
        @JvmStatic
        fun of(info: ResolveInfo, packageManager: PackageManager): ResolvedAppInfo = ResolvedAppInfo(
            info.loadLabel(packageManager),
            info.loadIcon(packageManager),
            ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        )
    }
}
