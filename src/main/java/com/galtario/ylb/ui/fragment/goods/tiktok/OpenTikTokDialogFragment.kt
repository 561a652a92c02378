/*
 * Opens a product in TikTok from a product URL or an author buyin ID. fetchLink gets a TikTokToken
 * from the shared TikTokViewModel, reports failures and returns null. onLinkLoaded dismisses on
 * null. Otherwise it hides the dialog and runs openTikTok, which stops at the first option that
 * works.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galtario.ylb.R
import com.galtario.ylb.model.TikTokToken
import com.galtario.ylb.vm.goods.tiktok.TikTokViewModel
import npth.util.CrashUtils.wrapDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenTikTokDialogFragment : Hilt_OpenTikTokDialogFragment<TikTokToken>() {

    /**
     * Scoped to the parent fragment, so the token fetch and launcher are shared with the parent
     * and a parent fragment must exist.
     */
    private val viewModel: TikTokViewModel by viewModels({ requireParentFragment() }) { defaultViewModelProviderFactory }

    override suspend fun fetchLink(): TikTokToken? {
        val args = OpenTikTokDialogFragmentArgs.fromBundle(requireArguments())
        val productUrl = args.productUrl
        val authorBuyinId = args.authorBuyinId
        // The view model is skipped only when both values are null or empty. If just one is
        // present, the fetch goes ahead with the other passed as null or empty.
        if (productUrl.isNullOrEmpty() && authorBuyinId.isNullOrEmpty()) {
            return null
        }

        // onFailure reports the error, and getOrNull then maps the failed Result to null.
        return viewModel.fetchTikTokGoods(productUrl, authorBuyinId)
            .onFailure { e ->
                wrapDialog().handleError("getTiktokLink", e, R.string.open_tiktok_failed)
            }
            .getOrNull()
    }

    override fun onLinkLoaded(token: TikTokToken?) {
        if (token == null) {
            wrapDialog().showLongToastResource(R.string.create_link_failed)
            dismiss()
            return
        }

        // The decor view is hidden instead of dismissing, so the lifecycleScope that runs
        // openTikTok is not torn down.
        dialog?.window?.decorView?.visibility = View.GONE
        lifecycleScope.launch {
            openTikTok(token)
        }
    }

    override fun getLoadingText(): String {
        return getString(R.string.tt_dialog_loading_open)
    }

    // Tries the deep link, then the z-link and share link, and finally launches the app with the password copied.
    private suspend fun openTikTok(token: TikTokToken) {
        try {
            val activity = requireActivity()
            val deepLinkLauncher = viewModel.launcher
            val deepLink = token.deepLink
            val deepLinkIntent = withContext(viewModel.dispatchers.io) {
                deepLinkLauncher.deepLinkIntent(deepLink)
            }
            if (deepLinkIntent != null) {
                activity.startActivity(deepLinkIntent)
                return
            }
            val zLink = token.zLink
            // The z-link is preferred over the share link, and each one is used only when the deep
            // link produced no intent.
            if (zLink != null) {
                wrapDialog().openBrowserAndAwait(zLink)
                return
            }
            val shareLink = token.shareLink
            if (shareLink != null) {
                wrapDialog().openBrowserAndAwait(shareLink)
                return
            }
            val appLauncher = viewModel.launcher
            val launchIntent = withContext(viewModel.dispatchers.io) {
                appLauncher.launchIntent()
            }
            // The password is put on the clipboard before startActivity, so it is already there
            // when the app opens.
            if (launchIntent != null) {
                val clipboardManager = activity.getSystemService(ClipboardManager::class.java)
                val clip = ClipData.newPlainText("password", token.password)
                clipboardManager.setPrimaryClip(clip)
                activity.startActivity(launchIntent)
                return
            }
            // Reached only when the deep link, both links and the launch intent all failed.
            wrapDialog().showLongToastResource(R.string.tiktok_not_installed)
        } catch (e: Throwable) {
            wrapDialog().handleError("openTikTok", e, R.string.open_tiktok_failed)
        }
    }
}
