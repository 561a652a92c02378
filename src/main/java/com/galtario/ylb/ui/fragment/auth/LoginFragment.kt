package com.galtario.ylb.ui.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import api.WeChatService
import auth.LoginClickListener
import auth.LoginLambda
import app.lifecycle.FragmentLifecycleOwner
import app.login.loginRepeatOnStartedBlock
import app.login.loginWechatCoroutine
import app.starting.FragmentDelegate
import app.widget.LoadingButtonController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.login2.LoginEvent
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.databinding.FragmentAuthLoginBinding
import com.galtario.ylb.vm.login.LoginViewModel
import com.galtario.ylb.vm.login.WechatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.login2.ShowMessageEvent
import viewext.setOnClick

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Cached across view recreation, so returning to this fragment reuses the same views and their
     * state.
     */
    var binding: FragmentAuthLoginBinding? = null

    val loginViewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val wechatViewModelLazy: Lazy<WechatViewModel> = activityViewModels()
    
    @Inject lateinit var navigator: WeChatService

    val delegate: FragmentDelegate by lazy { FragmentLifecycleOwner.delegateOf(this) }
    
    // 获取传递的消息
    private val message by lazy { arguments?.getString("message") }

    val loadingButtonController: LoadingButtonController by lazy { LoginLambda(this, 1).invoke() as LoadingButtonController }
    
    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 已有绑定时直接复用
        binding?.let {
            // A new view lifecycle owner exists each time the view is recreated, so it is
            // reassigned before the cached root is returned.
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        binding = FragmentAuthLoginBinding.inflate(inflater, container, false).apply {
            viewModel = loginViewModel
        }
        // Listeners and the message event are set only on first inflation, because the reuse
        // branch returns earlier. A message argument is therefore posted once per binding, not on
        // every return.
        binding?.apply {
            binding?.lifecycleOwner = viewLifecycleOwner
            loginClickListener = LoginClickListener(this@LoginFragment, 0)
            registerClickListener = LoginClickListener(this@LoginFragment, 1)

            // 设置微信登录点击事件
            wechatLogin.setOnClick(LoginLambda(this@LoginFragment, 2))
            
            // 如果有消息参数，显示消息
            message?.let { msg ->
                loginViewModel.state.update { ShowMessageEvent(msg) }
            }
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
        // Runs on the view lifecycle scope, so it is cancelled with the view and relaunched for
        // each new view.
        viewLifecycleOwner.lifecycleScope.launch { loginRepeatOnStartedBlock() }
        // WeChat results reach the login screen through the activity's WechatViewModel.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { loginWechatCoroutine(this@LoginFragment) }
        }
    }

    /**
     * 带验证码提交登录。
     */
    suspend fun submitLogin(state: LoginEvent, captcha: InputCaptcha) {
        loginViewModel.submitLogin(state, captcha)
    }
}
