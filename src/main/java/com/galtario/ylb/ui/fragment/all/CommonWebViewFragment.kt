/*
 * Full-screen page that shows a web address under a toolbar title, both read from the navigation
 * arguments. onCreateView inflates the binding, wires the back arrow to navigateUp, configures the
 * WebView and launches WebViewLoadCoroutine with the URL and this fragment. getBinding lets such
 * helpers reach the views. Missing arguments are reported through ErrorService instead of
 * throwing, and the page then stays blank.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.fragment.handlers.WebViewLoadCoroutine
import app.support.ErrorService
import com.galtario.ylb.databinding.FragmentCommonWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommonWebViewFragment : Fragment() {
    /**
     * This is null when the fragment has no arguments bundle, which sends onCreateView to the
     * error branch.
     */
    private val args by lazy { arguments?.let { CommonWebViewFragmentArgs.fromBundle(it) } }

    @Inject
    lateinit var errorService: ErrorService

    private lateinit var binding: FragmentCommonWebviewBinding

    /** The view's binding, null before the view is made. */
    fun getBinding(): FragmentCommonWebviewBinding? = if (::binding.isInitialized) binding else null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonWebviewBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The block ends with launch, which returns a non-null Job, so the elvis branch runs only
        // when args is null.
        args?.run {
            binding.toolbar.title = title
            binding.webView.webViewClient = WebViewClient()
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.settings.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                loadsImagesAutomatically = true
                allowFileAccess = false
                databaseEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Inside run, title and url resolve to the argument fields, while lifecycleScope is
            // the fragment's scope.
            lifecycleScope.launch {
                WebViewLoadCoroutine(url, this@CommonWebViewFragment).run()
            }
        } ?: errorService.printError(
            IllegalArgumentException("Fragment $this args null")
        )
        return binding.root
    }
}
