/*
 * Screen that offers to bind a WeChat account. When goToHome is true, onCreate enables a back
 * callback that does the same as the skip text; otherwise system back behaves normally. The view
 * binding is kept when the view is recreated and is given each new view lifecycle. onViewCreated
 * handles the activity-scoped view model's events while the view is started.
 */
package com.galtario.ylb.ui.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import api.WeChatService
import app.lifecycle.FragmentLifecycleOwner
import app.login.BindWechatCollector
import app.login.BindWechatLambda
import app.login.BindWechatNavigateLambda
import app.starting.FragmentDelegate
import com.galtario.ylb.databinding.FragmentAuthBindWechatBinding
import com.galtario.ylb.vm.login.WechatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewext.setOnClick

@AndroidEntryPoint
class BindWechatFragment : Hilt_BindWechatFragment() {
    var binding: FragmentAuthBindWechatBinding? = null

    /**
     * Scoped to the activity, which hands it the code from WeChat.
     */
    val wechatViewModelLazy: Lazy<WechatViewModel> = activityViewModels()

    /**
     * Filled in by Hilt during attach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var weChatService: WeChatService

    val delegate: FragmentDelegate by lazy { FragmentLifecycleOwner.delegateOf(this) }

    /**
     * The goToHome argument: true after login, where back and skip both lead home.
     */
    val bindRequired: Lazy<Boolean> = lazy { BindWechatLambda(this, 0).invoke() as Boolean }

    lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against this fragment's lifecycle, so it is removed when the fragment is
        // destroyed; it starts enabled only when bindRequired is true.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, bindRequired.value) {
            BindWechatNavigateLambda(this@BindWechatFragment).invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A kept binding is reused, but its lifecycle owner must move to the new view lifecycle
        // because the old one is already destroyed.
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        binding = FragmentAuthBindWechatBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // navigateUp pops the back stack directly and does not pass through
            // backPressedCallback.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            bindButton.setOnClick(BindWechatLambda(this@BindWechatFragment, 1))
            skipText.setOnClick(BindWechatNavigateLambda(this@BindWechatFragment))
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and restarts each time it
            // returns there.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                wechatViewModelLazy.value.eventFlow.collect(BindWechatCollector(this@BindWechatFragment))
            }
        }
    }
}
