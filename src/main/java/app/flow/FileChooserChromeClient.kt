package app.flow

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.widget.FileChooserHelper

/**
 * Lets a web page's file input pick files through [chooser]; the page gets the chosen files, or null when
 * nothing was picked.
 */
class FileChooserChromeClient(private val chooser: FileChooserHelper) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        chooser.choose(fileChooserParams.createIntent(), fileChooserParams.acceptTypes) { uris ->
            filePathCallback.onReceiveValue(uris)
        }
        return true
    }
}
