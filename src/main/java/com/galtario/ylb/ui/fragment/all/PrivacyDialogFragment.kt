/*
 * Shows a privacy consent dialog that the back button and outside taps can't dismiss. It closes
 * only through the accept and reject buttons, which get a PrivacyButtonListener with index 0 or 1.
 * The prompt text ends with a policy title covered by a PrivacyPolicySpan.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galtario.ylb.databinding.DialogPrivacyBinding
import com.galtario.ylb.vm.privacy.PrivacyViewModel
import dagger.hilt.android.AndroidEntryPoint
import handlers.PrivacyButtonListener
import handlers.PrivacyPolicySpan

@AndroidEntryPoint
class PrivacyDialogFragment : Hilt_PrivacyDialogFragment() {

    private val viewModel by viewModels<PrivacyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogPrivacyBinding.inflate(inflater, container, false).also {
        setCancelable(false)
        it.lifecycleOwner = viewLifecycleOwner
        val privacySpan = PrivacyPolicySpan(this)
        val privacyText = SpannableStringBuilder("为了更好的保障您的个人权益，请先阅读并同意以下内容")
        // The span covers the whole title, from 0 to its length. Its exclusive ends mean that text
        // inserted at either edge is not covered.
        SpannableString("《隐私协议》").apply {
            setSpan(
                privacySpan,
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacyText.append(this)
        }
        it.privacyContentTxt.run {
            text = privacyText
            // LinkMovementMethod routes taps on the text to the clickable spans in it; without it,
            // a span set here would not respond to touch.
            movementMethod = LinkMovementMethod.getInstance()
        }
        it.accept.setOnClickListener(PrivacyButtonListener(this, 0))
        it.reject.setOnClickListener(PrivacyButtonListener(this, 1))
    }.root
}
