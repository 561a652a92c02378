/*
 * Builds an ACTION_VIEW intent for the url with FLAG_ACTIVITY_NEW_TASK and returns it without
 * starting it, or null when no activity resolves it or any step throws.
 */
package app.repository

import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenUrlTask(
    private val context: Context,
    private val url: String
) {


    public fun open() = kotlin.runCatching {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (intent.resolveActivity(context.packageManager) != null) {
            return@runCatching intent
        }

        return@runCatching null
    }.getOrNull()


}
