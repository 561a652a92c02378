/*
 * Shows a customer-service web page in a WebView. The page comes from the "url" extra or, without
 * one, from the IM view model's serviceUrl, and the web client's urlHandler forwards to
 * imViewModel.handleUrl. The toolbar back button and system back both step back through WebView
 * history before closing the activity. Loading and navigation events are ignored here, and the
 * WebView's timers follow the activity's pause and resume.
 */
package com.galtario.ylb.ui.activity

import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.flow.FileChooserChromeClient
import app.event.DelayedEvent
import app.event.NavigateAction
import app.event.ShowLoadingEvent
import app.flow.ServicesWebViewClient
import app.support.ErrorService
import app.ui.StatusBarHelper
import app.widget.FileChooserHelper
import com.galtario.ylb.R
import com.galtario.ylb.databinding.ActivityContactServicesBinding
import com.galtario.ylb.vm.im.IMViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactServicesActivity: Hilt_ContactServicesActivity() {
    /**
     * Stays null until the end of onCreate; the pause, resume and serviceUrl paths read it through
     * null-safe calls.
     */
    var binding: ActivityContactServicesBinding? = null
    val imViewModel: IMViewModel by viewModels()
    companion object {
        const val DEFAULT_VALUE = 0
    }
    @Inject lateinit var presenter: ErrorService
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.setup(this,window)
        super.onCreate(savedInstanceState)
        val binding: ActivityContactServicesBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_contact_services)
        val targetUrl = intent.getStringExtra("url")
        binding.webview.webChromeClient = FileChooserChromeClient(FileChooserHelper(this))
        val viewModel = imViewModel
        val myWebViewClient = ServicesWebViewClient().apply {
            urlHandler = { url -> viewModel.handleUrl(url) }
        }
        binding.webview.webViewClient = myWebViewClient
        binding.webview.settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            useWideViewPort = true
            loadWithOverviewMode = true // 缩放至屏幕的大小
            setSupportZoom(true) //支持缩放，默认为true。
            loadsImagesAutomatically = true //支持自动加载图片
            allowFileAccess = true //启用或禁用 WebView 访问文件数据
            databaseEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
        }
        binding.ivBack.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else {
                    // Disabling the callback before finish lets any later back press fall through
                    // to the default handling instead of landing here again.
                    isEnabled = false
                    finish()
                }
            }
        })
        // When no URL came in the intent, each serviceUrl value reloads the page with cache and
        // history cleared, so back does not return to an earlier service page. LiveData delivers
        // only once the activity is started, which is after this.binding has been set below.
        if (targetUrl.isNullOrEmpty()) {
            imViewModel.serviceUrl.observe(this) { url ->
                this.binding?.webview?.let {
                    it.clearCache(true)
                    it.clearHistory()
                    it.loadUrl(url)
                }
            }
        } else binding.webview.loadUrl(targetUrl)
        binding.lifecycleOwner = this
        binding.viewModel = imViewModel
        this.binding = binding
    }

    /**
     * The service page has no navigation host or loading dialog, so these events are not shown here.
     */
    override fun handleShowLoading(showLoadingEvent: ShowLoadingEvent) {}

    override fun handleNavigate(navigateAction: NavigateAction) {}

    override fun handleNavEvent(navEvent: DelayedEvent) {}

    override fun onPause() {
        super.onPause()
        binding?.webview?.onPause()
        // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
        // one, which is why onResume calls resumeTimers.
        binding?.webview?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding?.webview?.onResume()
        binding?.webview?.resumeTimers() // 恢复JavaScript 计时器的执行
    }
}
