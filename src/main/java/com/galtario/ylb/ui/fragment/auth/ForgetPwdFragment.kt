/*
 * Password reset screen. Its binding holds the view model for data binding, and three click
 * listeners handle the toolbar, send-code and submit actions. onViewCreated passes the view
 * model's state to an event collector while the view is started. The binding is kept when the view
 * is recreated and is attached to each new view lifecycle.
 */
package com.galtario.ylb.ui.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.login.ForgetPwdClickListener
import app.login.ForgetPwdEventCollector
import app.widget.LoadingButtonController
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentAuthForgetPwdBinding
import com.galtario.ylb.vm.login.ForgetPwdViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgetPwdFragment : Hilt_ForgetPwdFragment() {
    var mBinding: FragmentAuthForgetPwdBinding? = null

    val forgetPwdViewModel: ForgetPwdViewModel by viewModels()

    /**
     * Reads mBinding on first access, so it must not be touched before onCreateView. It then keeps
     * the first binding's submit button, which stays valid because that binding is reused.
     */
    val loadingControllerLazy: Lazy<LoadingButtonController> = lazy {
        LoadingButtonController(mBinding!!.submitBtn, getString(R.string.auth_forget_pwd_btn_submit), getString(R.string.auth_forget_pwd_btn_submit_done))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A reused binding needs the new view lifecycle owner, since the previous one has been
        // destroyed.
        mBinding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            return it.root
        }
        mBinding = FragmentAuthForgetPwdBinding.inflate(inflater, container, false).apply {
            viewModel = forgetPwdViewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener(ForgetPwdClickListener(this@ForgetPwdFragment, 2))
            sendCodeButton.setOnClickListener(ForgetPwdClickListener(this@ForgetPwdFragment, 0))
            submitBtn.root.setOnClickListener(ForgetPwdClickListener(this@ForgetPwdFragment, 1))
        }
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Stops collecting when the view drops below STARTED and resumes on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                forgetPwdViewModel.state.collect(ForgetPwdEventCollector(this@ForgetPwdFragment))
            }
        }
    }
}
