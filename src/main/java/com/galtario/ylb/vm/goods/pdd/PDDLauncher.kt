package com.galtario.ylb.vm.goods.pdd

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Finds intents that open the PDD app; each returns null when nothing can handle it.
 */
class PDDLauncher(private val context: Context) {

    fun schemaIntent(schemaUrl: String?): Intent? {
        if (schemaUrl.isNullOrEmpty()) return null
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemaUrl))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }

    fun launchIntent(): Intent? =
        context.packageManager.getLaunchIntentForPackage(PACKAGE_NAME)

    companion object {
        const val PACKAGE_NAME = "com.xunmeng.pinduoduo"
    }
}
