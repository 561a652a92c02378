/*
 * Bottom-sheet dialog for sharing a goods assistance link, built from the WechatShare passed in
 * the navigation arguments. onCreateView binds the share data, gives each share target a
 * GoodsAssistClickListener and hands the share URL to the view model. Once the view exists,
 * GoodsAssistStartCollector runs in the view lifecycle scope. The binding is public but only set
 * in onCreateView, so reading it earlier throws.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import api.WeChatService
import app.fragment.handlers.GoodsAssistClickListener
import app.fragment.handlers.GoodsAssistShareCollector
import app.fragment.handlers.GoodsAssistStartCollector
import app.fragment.handlers.ShareFlowCollector
import com.galtario.ylb.databinding.DialogGoodsAssistShareBinding
import com.galtario.ylb.model.alibaba.WechatShare
import com.galtario.ylb.vm.goods.alibaba.GoodsAssistShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 助力分享
 */
@AndroidEntryPoint
class GoodsAssistShareDialogFragment : Hilt_GoodsAssistShareDialogFragment() {

    lateinit var binding: DialogGoodsAssistShareBinding

    //region viewModels
    private val wechatShare: WechatShare by lazy {
        // Parsed on first use; requireArguments throws if the fragment was opened without
        // arguments.
        GoodsAssistShareDialogFragmentArgs.fromBundle(requireArguments()).wechatShare
    }
    val viewModel: GoodsAssistShareViewModel by viewModels()
    //endregion

    @Inject
    lateinit var wechatService: WeChatService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGoodsAssistShareBinding.inflate(inflater, container, false)
        setCancelable(true)
        binding.share = wechatShare
        binding.lifecycleOwner = viewLifecycleOwner
        binding.let { b ->
            b.tvFriend.setOnClickListener(GoodsAssistClickListener(this, 0))
            b.tvMicroBlog.setOnClickListener(GoodsAssistClickListener(this, 1))
            b.tvQQSpace.setOnClickListener(GoodsAssistClickListener(this, 2))
            b.tvWechatFriend.setOnClickListener(GoodsAssistClickListener(this, 3))
            b.clickListener = GoodsAssistClickListener(this, 4)
        }
        // This runs on every view creation, so the view model receives the URL again whenever the
        // view is rebuilt.
        viewModel.assignHelpShareUrl(wechatShare.shareUrl)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels this collection when the view is destroyed, and
        // onViewCreated starts it again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            GoodsAssistStartCollector(this@GoodsAssistShareDialogFragment).collect()
        }
    }

    fun shareArgs(): WechatShare = wechatShare

    /**
     * Shows the view model's share states and runs its share events until cancelled.
     */
    suspend fun collectGoodsAssistStatus() = coroutineScope {
        // coroutineScope returns only after both the launched collector and ShareFlowCollector
        // finish, so the call suspends until they end or the caller is cancelled.
        launch { GoodsAssistShareCollector(this@GoodsAssistShareDialogFragment).collect() }
        ShareFlowCollector(this@GoodsAssistShareDialogFragment)(this)
    }

}
