/*
 * Shows a privacy page in a WebView, with the toolbar titled from the navigation argument title
 * and its navigation icon going back up. Once the view is built, onEvent starts observing the view
 * model's privacyStateAlias and asks it to load the policy. Failed results leave the page as it
 * is.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galtario.ylb.databinding.FragmentAllPrivacyBinding
import com.galtario.ylb.vm.privacy.PrivacyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment() {

    var binding: FragmentAllPrivacyBinding? = null

    private val viewModel by viewModels<PrivacyViewModel>()

    private val args by lazy {
        // An absent arguments bundle becomes Bundle.EMPTY, so fromBundle gets a bundle with no
        // keys rather than null.
        PrivacyFragmentArgs.fromBundle(arguments ?: Bundle.EMPTY)
    }

    /**
     * Each URL posted to privacyStateAlias is loaded into the current WebView. After the view is gone
     * the binding is null and nothing loads.
     */
    override suspend fun onEvent() {
        viewModel.privacyStateAlias.observe(viewLifecycleOwner) { result ->
            result.onSuccess { binding?.webView?.loadUrl(it) }
        }
        viewModel.loadPrivacy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAllPrivacyBinding.inflate(layoutInflater, container, false)
        .apply {
            // The binding is kept so the privacyStateAlias observer can reach the WebView later.
            binding = this
            toolbar.run { setTitle(args.title) }
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            webView.run {
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
                settings.run {
                    // LOAD_NO_CACHE makes every load go to the network instead of the WebView
                    // cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    javaScriptEnabled = true
                    // Wide viewport together with overview mode lays the page out at its own width
                    // and zooms it out to fit the screen.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    setSupportZoom(true)
                    loadsImagesAutomatically = true
                    allowFileAccess = true
                    databaseEnabled = true
                    domStorageEnabled = true // 开启 DOM storage API 功能
                    javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // This is the fragment's lifecycleScope, not the view's. The observer set up
                // inside onEvent is still bound to viewLifecycleOwner, so it is removed when the
                // view is destroyed.
                lifecycleScope.launch {
                    onEvent()
                }
            }
        }.root
}
