package app.flow

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Asks [urlHandler] about each link the page opens; a link it handles (true) is not loaded in the web view.
 */
class ServicesWebViewClient : WebViewClient() {
    var urlHandler: ((String) -> Boolean)? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        urlHandler?.invoke(request.url.toString()) ?: false
}
