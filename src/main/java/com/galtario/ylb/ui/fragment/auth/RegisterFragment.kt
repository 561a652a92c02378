package com.galtario.ylb.ui.fragment.auth

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import auth.PrivacyClickableSpan
import app.login.RegisterClickListener
import app.login.registerInitBlock
import app.login.registerLifecycleCoroutine
import app.widget.LoadingButtonController
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAuthRegisterBinding
import com.galtario.ylb.vm.login.RegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.FragmentLazyInitializer

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    /**
     * Cached across view recreation, so the same views and their state are reused.
     */
    var binding: FragmentAuthRegisterBinding? = null

    val registerViewModel: RegisterViewModel by viewModels()

    val loadingButtonLazy: Lazy<LoadingButtonController> = lazy {
        LoadingButtonController(binding!!.registerBtn, getString(R.string.auth_register_btn_submit), getString(R.string.auth_register_btn_submit_done))
    }
    
    private val authCode by lazy(FragmentLazyInitializer(this, 24))

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 已有绑定时直接复用
        binding?.let {
            // Reassigns the current view lifecycle owner, which differs after every view
            // recreation.
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        binding = FragmentAuthRegisterBinding.inflate(inflater, container, false).apply {
            viewModel = registerViewModel
        }
        binding?.apply {
            toolbar.setNavigationOnClickListener(RegisterClickListener(this@RegisterFragment, 0))
            submitClickListener = RegisterClickListener(this@RegisterFragment, 2)
            sendCodeClickListener = RegisterClickListener(this@RegisterFragment, 1)
            
            // 设置协议文本
            val originalText = getString(R.string.auth_register_user_agreement)
            // The agreement text comes first and stays plain. The clickable title is appended
            // after it.
            val spannableString = SpannableStringBuilder(originalText)
            
            // 创建协议标题文本
            val privacyText = getString(R.string.settings_about_privacy)
            // The brackets are part of the span, so the whole title including 《 and 》 is
            // clickable. For example, a 4-character title gives a span of 0 to 6.
            val text = SpannableString("《$privacyText》")
            val linkWidth = text.length
            // With an exclusive-exclusive span, text appended later does not extend the link.
            text.setSpan(PrivacyClickableSpan(this@RegisterFragment), 0, linkWidth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            
            // 将标题添加到原文后面
            spannableString.append(text)
            
            agreementText.text = spannableString
            // Without LinkMovementMethod, the ClickableSpan gets no taps.
            agreementText.movementMethod = LinkMovementMethod.getInstance()

            binding?.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is tied to the fragment, not its view. It outlives view destruction and is
        // cancelled only when the fragment is destroyed, and each new view launches another one.
        lifecycleScope.launch { registerInitBlock() }
        // This is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { registerLifecycleCoroutine(this@RegisterFragment) }
    }
}
