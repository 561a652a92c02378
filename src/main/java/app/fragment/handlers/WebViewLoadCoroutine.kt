/*
 * Waits 500 ms, then loads a non-empty url into the fragment's web view and hides mpb; a null
 * binding skips both steps.
 */
package app.fragment.handlers

import android.view.View
import kotlinx.coroutines.delay

class WebViewLoadCoroutine(
    private val url: String,
    private val fragment: com.galtario.ylb.ui.fragment.all.CommonWebViewFragment,
) {
    suspend fun run() {
        delay(500)
        if (url.isNotEmpty()) {
            val binding = fragment.getBinding()
            binding?.webView?.loadUrl(url)
            binding?.mpb?.visibility = View.GONE
        }
    }
}
