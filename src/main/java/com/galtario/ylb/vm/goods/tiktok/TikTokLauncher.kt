package com.galtario.ylb.vm.goods.tiktok

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Finds intents that open the TikTok app; each returns null when nothing can handle it.
 */
class TikTokLauncher(private val context: Context) {

    fun deepLinkIntent(deepLink: String?): Intent? {
        if (deepLink.isNullOrEmpty()) return null
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }

    fun launchIntent(): Intent? =
        context.packageManager.getLaunchIntentForPackage(PACKAGE_NAME)

    companion object {
        const val PACKAGE_NAME = "com.ss.android.ugc.aweme"
    }
}
