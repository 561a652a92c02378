/*
 * Turns each ShareEvent from the goods share dialog into one action: saving the poster view to the
 * gallery, or sending the poster image, a goods webpage link or a text message to a WeChat chat.
 * The image branches first draw a view into an ARGB_8888 bitmap, then shrink it to a square JPEG
 * thumbnail at quality 85. Each WeChat branch reduces its outcome to one toast string: success,
 * app not installed, API unavailable when wxApi is null, or a fixed failure text if the try
 * throws. Every acting branch then clears the share event and dismisses the dialog.
 */
package app.fragment.handlers

import android.graphics.Bitmap
import android.graphics.Canvas
import app.fragment.events.ShareEvent
import app.image.saveViewToGallery
import npth.util.CrashUtils.wrapDialog
import app.support.WechatAuthService
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Every branch reads the fragment's binding, view model, share arguments and WeChat service, so it
 * must be called while the fragment is attached.
 */
internal class ShareStateCollector(
    private val fragment: GoodsAssistShareDialogFragment,
    private val scope: CoroutineScope
) : FlowCollector<ShareEvent> {

    /**
     * Each collected event is handled in full, including the IO save, before the collecting
     * coroutine can receive the next one.
     */
    override suspend fun emit(value: ShareEvent) {
        handleShare(value)
    }

    private suspend fun handleShare(shareEvent: ShareEvent) {
        when (shareEvent) {
            // None and Idle return at once, without clearing the event or dismissing the dialog.
            ShareEvent.None -> Unit
            ShareEvent.Idle -> Unit

            ShareEvent.SaveImage -> {
                // 将图片布局交给后台线程保存，按结果提示
                fragment.binding?.iv?.let { view ->
                    val date = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
                        .format(Date(System.currentTimeMillis()))
                    // The timestamp is a 14-digit local time string from the yyyyMMddHHmmss
                    // pattern; the save runs on Dispatchers.IO, and a non-null result shows the
                    // success toast while null shows the default one.
                    withContext(Dispatchers.IO) { saveViewToGallery(view, date) }?.let {
                        fragment.wrapDialog().showShortToastResource(R.string.share_save_success)
                    } ?: run {
                        fragment.wrapDialog().showShortToastResource(R.string.share_save_default)
                    }
                }

                // This runs even when binding or its poster is null, so the event is cleared and
                // the dialog closed whether or not anything was saved.
                fragment.viewModel.clearShareEvent()
                fragment.dismiss()
            }

            // Sends the poster view itself as an image message; nothing is shared when the binding
            // or its poster view is null, but the event is still cleared below.
            ShareEvent.WeChatImage -> {
                // 使用屏幕截图的方式生成图片
                //
                // 从图片布局生成一个位图
                fragment.binding?.iv?.let { view ->
                    // 使用Canvas生成位图
                    val bitmap =
                        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))

                    // The toast wrapper is taken before the try so the message is shown whichever
                    // path produced it.
                    val toast = fragment.wrapDialog()
                    // The cast sits outside the try, so a wechatService of any other type throws
                    // to the collector instead of becoming a toast.
                    val weChat = fragment.wechatService as WechatAuthService
                    // msg is the toast text: a string resource on the normal paths, the
                    // unavailable tip when wxApi is null, and the fixed Chinese text when anything
                    // inside throws.
                    val msg = try {
                        // 生成微信图片分享的请求
                        weChat.wxApi?.run {
                            // When WeChat is not installed no request is built and only the
                            // not-installed tip is returned.
                            if (isWXAppInstalled) {
                                // 根据图片布局的位图生成图片对象，用于封装消息
                                val imageObj = WXImageObject(bitmap)
                                // 生成消息对象 WXMediaMessage
                                val msg = WXMediaMessage().apply {
                                    mediaObject = imageObj
                                    // 发送的图片缩略图
                                    thumbData = Bitmap.createScaledBitmap(
                                        bitmap,
                                        weChat.thumbnailSize,
                                        weChat.thumbnailSize,
                                        true
                                    ).run {
                                        bitmap.recycle()
                                        ByteArrayOutputStream().use { outputStream ->
                                            compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                                            // compress must run before recycle, because a recycled
                                            // bitmap can no longer be encoded; only the JPEG bytes
                                            // leave this block.
                                            recycle()
                                            outputStream.toByteArray()
                                        }
                                    }
                                }
                                val req = SendMessageToWX.Req().apply {
                                    // Each branch uses its own prefix for the transaction id: img,
                                    // webpage or text.
                                    transaction = WechatAuthService.appendTimestamp("img")
                                    message = msg
                                    // 分享到聊天好友WXSceneSession
                                    scene = SendMessageToWX.Req.WXSceneSession
                                }
                                // 发送请求
                                sendReq(req)
                                // The success tip is returned as soon as sendReq has been called;
                                // its return value is not read.
                                weChat.app.getString(R.string.wechat_share_tip_success)
                            } else {
                                weChat.app.getString(R.string.wechat_share_tip_no_install)
                            }
                        } ?: weChat.app.getString(R.string.wechat_share_tip_unavailable)
                    } catch (e: Throwable) {
                        "微信分享图片失败"
                    }
                    toast.showShortToast(msg)
                }

                fragment.viewModel.clearShareEvent()
                fragment.dismiss()
            }

            // Sends shareUrl as a webpage message titled with goodsTitle and a fixed request for
            // help, using the goods image as the thumbnail.
            ShareEvent.WeChatLink -> {
                // 使用屏幕截图的方式生成图片
                //
                // 从图片布局生成一个位图
                fragment.binding?.goodsImage?.let { view ->
                    // 使用Canvas生成位图
                    val bitmap =
                        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    // Same size rule as the poster: a zero-sized goods image makes
                    // createBitmap throw outside the try.
                    view.draw(Canvas(bitmap))
                    val toast = fragment.wrapDialog()
                    val weChat = fragment.wechatService as WechatAuthService
                    // webpage url
                    val url = fragment.shareArgs().shareUrl
                    // title
                    val title = fragment.shareArgs().goodsTitle
                    // description
                    val description = " 我想领取这个商品，可以帮忙助力一下吗？"

                    // 出错时返回默认错误信息
                    val msg = try {
                        weChat.wxApi?.run {
                            if (isWXAppInstalled) {
                                val webpage = WXWebpageObject().apply { webpageUrl = url }
                                // Passing the webpage to the constructor sets it as the message's
                                // media object.
                                val msg = WXMediaMessage(webpage).apply {
                                    this.title = title
                                    this.description = description
                                    // The thumbnail is a square of thumbnailSize on each side,
                                    // whatever the aspect ratio of the view.
                                    val thumbBmp = Bitmap.createScaledBitmap(
                                        bitmap,
                                        weChat.thumbnailSize,
                                        weChat.thumbnailSize,
                                        true
                                    )
                                    // The full-size bitmap is recycled once the scaled copy
                                    // exists, since only the thumbnail is needed from here on.
                                    bitmap.recycle()
                                    val bos = ByteArrayOutputStream()
                                    thumbBmp.compress(Bitmap.CompressFormat.JPEG, 85, bos)
                                    thumbBmp.recycle()
                                    // toByteArray is taken before close, and the thumbnail bitmap
                                    // is recycled first because only its JPEG bytes are kept.
                                    thumbData = bos.toByteArray()
                                    // 释放ByteArrayOutputStream
                                    bos.close()
                                }
                                val req = SendMessageToWX.Req().apply {
                                    transaction = WechatAuthService.appendTimestamp("webpage")
                                    this.message = msg
                                    scene = SendMessageToWX.Req.WXSceneSession
                                }
                                // 调用api接口发送消息
                                weChat.wxApi!!.sendReq(req)
                                weChat.app.getString(R.string.wechat_share_tip_success)
                            } else {
                                weChat.app.getString(R.string.wechat_share_tip_no_install)
                            }
                        } ?: weChat.app.getString(R.string.wechat_share_tip_unavailable)
                    } catch (e: Throwable) {
                        "微信分享链接失败"
                    }
                    toast.showShortToast(msg)
                }

                fragment.viewModel.clearShareEvent()
                fragment.dismiss()
            }

            // The text branch needs no view, so it runs and shows a toast even when the binding is
            // null.
            ShareEvent.WeChatText -> {
                // Building the text via getString with shareUrl and goodsTitle as format arguments
                // also happens outside the try, so a formatting error is not turned into a toast.
                val toast = fragment.wrapDialog()
                val weChat = fragment.wechatService as WechatAuthService
                // text
                val text = fragment.getString(
                    R.string.share_text_template,
                    fragment.shareArgs().shareUrl,
                    fragment.shareArgs().goodsTitle
                )
                // 出错时返回默认错误信息
                val msg = try {
                    // 生成微信文本分享的请求
                    weChat.wxApi?.run {
                        if (isWXAppInstalled) {
                            val textObj = WXTextObject().apply { this.text = text }
                            val msg = WXMediaMessage().apply {
                                this.mediaObject = textObj
                                // The description repeats the full text alongside the text object.
                                this.description = text
                            }
                            val req = SendMessageToWX.Req().apply {
                                transaction = WechatAuthService.appendTimestamp("text")
                                message = msg
                                scene = SendMessageToWX.Req.WXSceneSession
                            }
                            // 调用api接口发送消息
                            weChat.wxApi!!.sendReq(req)
                            weChat.app.getString(R.string.wechat_share_tip_success)
                        } else {
                            weChat.app.getString(R.string.wechat_share_tip_no_install)
                        }
                    } ?: weChat.app.getString(R.string.wechat_share_tip_unavailable)
                } catch (e: Throwable) {
                    "微信分享文本失败"
                }
                // Unlike the image branches, this toast is shown unconditionally.
                toast.showShortToast(msg)

                fragment.viewModel.clearShareEvent()
                fragment.dismiss()
            }

            else -> {}
        }
    }
}
