package com.galtario.ylb.ui.fragment.user.personal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import api.WeChatService
import app.reward.model.InviteQrSuccess
import app.support.WechatAuthService
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogUserShareQrcodeBinding
import app.permission.PermissionServiceOwner
import com.galtario.ylb.vm.user.reward.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.ByteArrayOutputStream
import app.reward.model.InviteCodeSaving
import app.reward.model.InviteSaveState.Idle as InviteSaveIdle
import app.reward.model.InviteSaveState
import ext.delegateOf as toaster

/**
 * Dialog showing the share QR code, which can be saved on long press.
 */
@AndroidEntryPoint
class ShareQrCodeDialogFragment : Hilt_ShareQrCodeDialogFragment() {

    /**
     * The binding.
     */
    private var binding: DialogUserShareQrcodeBinding? = null

    /**
     * The view model.
     */
    val viewModel: ShareViewModel by viewModels()

    /**
     * The WeChat SDK's service, set by the Hilt base.
     */
    lateinit var wechatService: WeChatService

    /**
     * On create view.
     *
     * inflater参数的作用：因为要实现碎片的功能，需要将碎片的布局加载到活动的布局里，
     * LayoutInflater.from(context).inflate()是经常用到的一个加载布局的方法。
     *
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the savedInstance
     * @return the view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding is kept, so a recreated view reuses it
        val oldBinding = binding
        // The binding outlives the view, so a recreated view gets the same layout back instead of
        // inflating a new one and wiring the listeners again.
        if (oldBinding != null) {
            // The previous view lifecycle ended with the old view, so the binding is tied to the
            // current owner to keep its observed data updating.
            oldBinding.lifecycleOwner = viewLifecycleOwner
            return oldBinding.root
        }

        binding = DialogUserShareQrcodeBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            ibBack.setOnClickListener {
                dismiss()
            }
            // Returning true consumes the long press.
            rootView.setOnLongClickListener {
                viewModel.requestSave()
                true
            }
            tvInviteDirection.setContentText(getString(R.string.invite_direction))
            btnShareFriend.setOnClickListener { sharePosterToWechat(SendMessageToWX.Req.WXSceneSession) }
            btnShareTimeline.setOnClickListener { sharePosterToWechat(SendMessageToWX.Req.WXSceneTimeline) }
        }

        return requireNotNull(binding?.root)
    }

    /**
     * On view created.
     *
     * @param view               the view
     * @param savedInstanceState the savedInstance
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val scope = viewLifecycleOwner.lifecycleScope
        val model = viewModel
        model.getInitialProfileData()

        val saveState = model.saveState
        scope.launch {
            saveState.collect { state ->
                handleSavePermission(state)
            }
        }

        scope.launch {
            viewModel.shareProfile.collect { profile ->
                binding?.profile = profile
            }
        }

        scope.launch {
            viewModel.shareResult.collect { result ->
                if (result is InviteQrSuccess) binding?.ivQrCode?.setImageBitmap(result.qrCodeBitmap)
            }
        }
    }

    /**
     * Shows the save progress and, while saving, asks for the permission needed to store the QR code.
     */
    private suspend fun handleSavePermission(state: InviteSaveState) {
        // This when has no else branch, so any new save state needs its own branch here.
        binding?.pbSavePermission?.visibility = when (state) {
            is InviteSaveIdle -> View.GONE
            is InviteCodeSaving -> View.VISIBLE
        }
        // Only a saving state goes on to the permission request.
        if (state == InviteSaveIdle || state !is InviteCodeSaving) return

        // This throws ClassCastException if the host activity is not a PermissionServiceOwner.
        val permissionService = (requireActivity() as PermissionServiceOwner).permissionService
        if (permissionService.requestPermission()) {
            // The save runs in the fragment's scope, not the view's, so it outlives a destroyed
            // view and does not hold up the state collector.
            lifecycleScope.launch { viewModel.saveInviteCode(requireContext(), state) }
        } else {
            toaster().showShortToastResource(R.string.signin_save_qr_error)
            // On denial the state is reset rather than left in saving, so the progress bar does
            // not stay visible.
            viewModel.resetSaveState()
        }
    }

    /**
     * Shares the poster (the dialog's content drawn to a picture) to WeChat: [scene] is
     * WXSceneSession for a friend, WXSceneTimeline for the timeline. The tips are those of the
     * image share in ShareStateCollector.
     */
    private fun sharePosterToWechat(scene: Int) {
        val poster = binding?.rootView ?: return
        val bitmap = Bitmap.createBitmap(poster.width, poster.height, Bitmap.Config.ARGB_8888)
        poster.draw(Canvas(bitmap))
        val weChat = wechatService as WechatAuthService
        val msg = try {
            weChat.wxApi?.run {
                if (isWXAppInstalled) {
                    val thumb = Bitmap.createScaledBitmap(bitmap, weChat.thumbnailSize, weChat.thumbnailSize, true)
                    // A JPEG thumbnail stays under the SDK's 64 KB limit, which a PNG of this size can pass.
                    val message = WXMediaMessage(WXImageObject(bitmap)).apply {
                        thumbData = ByteArrayOutputStream().use {
                            thumb.compress(Bitmap.CompressFormat.JPEG, 85, it)
                            it.toByteArray()
                        }
                    }
                    thumb.recycle()
                    val sent = sendReq(SendMessageToWX.Req().apply {
                        transaction = WechatAuthService.appendTimestamp("img")
                        this.message = message
                        this.scene = scene
                    })
                    if (sent) weChat.app.getString(R.string.wechat_share_tip_success) else "微信分享图片失败"
                } else {
                    weChat.app.getString(R.string.wechat_share_tip_no_install)
                }
            } ?: weChat.app.getString(R.string.wechat_share_tip_unavailable)
        } catch (e: Throwable) {
            "微信分享图片失败"
        } finally {
            bitmap.recycle()
        }
        toaster().showShortToast(msg)
    }
}
