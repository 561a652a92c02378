package app.dispatch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.exifinterface.media.ExifInterface
import androidx.paging.PagingSource
import api.ApiService
import navargs.AppConstantsHolder
import bitmap.BitmapConfigs
import com.galtario.ylb.R
import com.galtario.ylb.model.GoodsFragmentParams
import com.galtario.ylb.model.NewReleaseResponse
import com.galtario.ylb.model.tiktok.TikTokLiveRequest
import com.galtario.ylb.repo.paging.WithdrawPagingSource
import com.galtario.ylb.repo.paging.goods.tiktok.TikTokLivePagingSource
import com.galtario.ylb.ui.ContextEventObserver
import com.galtario.ylb.ui.activity.BaseActivity
import com.galtario.ylb.ui.fragment.all.ChooseAppFragment
import com.galtario.ylb.ui.fragment.all.ChooseBrowserFragment
import com.galtario.ylb.ui.fragment.all.ChooseBrowserFragmentArgs
import com.galtario.ylb.ui.fragment.all.ChooseNavigationFragment
import com.galtario.ylb.ui.fragment.all.CommonWebViewFragment
import com.galtario.ylb.ui.fragment.all.CommonWebViewFragmentArgs
import com.galtario.ylb.ui.fragment.all.DatePickerFragment
import com.galtario.ylb.ui.fragment.all.GoodsAssistResultDialogFragment
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment
import com.galtario.ylb.ui.fragment.all.GoodsUserRankingDialogFragment
import com.galtario.ylb.ui.fragment.all.GoodsUserRankingDialogFragmentArgs
import com.galtario.ylb.ui.fragment.all.GroupDialogFragment
import com.galtario.ylb.ui.fragment.all.GroupDialogFragmentArgs
import com.galtario.ylb.ui.fragment.all.NewReleaseViewModel
import com.galtario.ylb.ui.fragment.all.NoticeDialogFragment
import com.galtario.ylb.ui.fragment.all.PrivacyFragment
import com.galtario.ylb.ui.fragment.all.PrivacyFragmentArgs
import com.galtario.ylb.ui.fragment.auth.ForgetPwdFragment
import com.galtario.ylb.ui.fragment.auth.RegisterFragment
import com.galtario.ylb.ui.fragment.base.BaseFragment
import com.galtario.ylb.ui.fragment.game.PlantGoldBeanFragment
import com.galtario.ylb.ui.fragment.game.TransferGbnFragment
import com.galtario.ylb.ui.fragment.goods.GoodsFragment
import com.galtario.ylb.ui.fragment.goods.GoodsPageFragment
import app.common.CommonUtils
import component.ComponentConfig
import core.ComponentWrapper
import core.SizeChecks
import app.data.LocalUserDataSource
import datastore.PreferenceDataSource
import app.event.EventVisitor
import exif.ExifInfo
import game.PlantGoldBeanDelegate
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import network.ApiProvider
import okio.buffer
import page.PageController
import app.repository.AppRepository
import app.repository.IncomeRepository
import app.repository.LiveRepository
import scope.FragmentScope
import uikit.PageControllers
import units.DimensionUtils
import app.widget.LoadingButtonController

/**
 * Several lambdas merged into one class; [kind] selects which body runs against [target].
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each kind casts target to a different type, so a mismatched kind and target fails with
     * ClassCastException. The helper methods below pick their branch from kind again: one kind is
     * named and every other kind falls to else. The pairs 3/20, 4/5, 6/7, 8/25, 9/19 and 23/24
     * must stay aligned with those helpers.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val decoder = target as BitmapDecoder
                val options = BitmapFactory.Options()
                val imageSource = decoder.source
                val safeSource = CatchingSource(imageSource.openSource())
                val bufferedSource = safeSource.buffer()

                // First pass only reads the bounds and mime type.
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming, so the full decode below still starts at
                // the first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // Read errors are recorded on safeSource instead of reaching the caller through
                // BitmapFactory. Rethrow before trusting the bounds.
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // Ordinal 0 never reads EXIF, 1 reads it only for supported mime types, and 2
                // always reads it.
                val applyExif = when (InternalHelpers.ordinalOf(decoder.exifPolicy)) {
                    0 -> false
                    1 -> outMimeType != null && ExifMimeTypes.supported.contains(outMimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exif = if (applyExif) {
                    // Peeked again so reading EXIF does not consume the image bytes.
                    val exifInterface = ExifInterface(ExifStream(bufferedSource.peek().inputStream()))
                    ExifInfo(exifInterface.isFlipped, exifInterface.rotationDegrees)
                } else {
                    ExifInfo.NONE
                }
                safeSource.exception?.let { throw it }

                options.inMutable = false
                val decodeOptions = decoder.options
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        ColorSpaceHelper.setPreferredColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha

                var config = decodeOptions.config
                val rotation = exif.rotation
                val flipped = exif.flipped
                // Flipping or rotating draws into a new bitmap, which needs a software config.
                if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardwareConfig(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is only chosen for JPEG sources.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // An RGBA_F16 source keeps F16 unless a hardware config was requested, so its
                // extra precision is not lost.
                options.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                        config != Bitmap.Config.HARDWARE
                    ) Bitmap.Config.RGBA_F16 else config

                val metadata = imageSource.metadata()
                val size = decodeOptions.size
                // For a resource at original size, BitmapFactory scales from the resource density
                // to the display density instead of sampling.
                if (metadata is ResourceMetadata && SizeChecks.isOriginal(size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = decodeOptions.context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // Rotation is applied after decoding, so the target size is compared against
                    // the source with its dimensions swapped for 90 and 270.
                    val quarterTurn = rotation == 90 || rotation == 270
                    val srcWidth = if (quarterTurn) options.outHeight else options.outWidth
                    val srcHeight = if (quarterTurn) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    val dstWidth = if (SizeChecks.isOriginal(size)) srcWidth else DimensionUtils.toPx(size.width, scale)
                    val dstHeight = if (SizeChecks.isOriginal(size)) srcHeight else DimensionUtils.toPx(size.height, scale)
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    // With the figures above, ordinal 0 gives min = 2 (the result still covers the
                    // target) and ordinal 1 gives max = 4 (the result fits inside it).
                    var sampleSize = when (InternalHelpers.ordinalOf(scale)) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // This is the ratio still needed after sampling. With sample 2 the decoded
                    // size is 2000x1500, so the ratios are 0.5 and about 0.667. Ordinal 0 takes
                    // 0.667 and ordinal 1 takes 0.5.
                    val widthPercent = dstWidth / (srcWidth / sampleSize.toDouble())
                    val heightPercent = dstHeight / (srcHeight / sampleSize.toDouble())
                    var multiplier = when (InternalHelpers.ordinalOf(scale)) {
                        0 -> Math.max(widthPercent, heightPercent)
                        1 -> Math.min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Inexact sizing never upscales past the sampled size.
                    if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    options.inScaled = multiplier != 1.0
                    if (options.inScaled) {
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Using
                            // Int.MAX_VALUE for one side keeps the most precision. For example, a
                            // multiplier of 0.5 sets the target density to about 1073741824.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // On a decode failure the source is closed with the exception attached, then the
                // exception is rethrown.
                val decoded: Bitmap? = try {
                    BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options)
                } catch (e: Throwable) {
                    runCatching { bufferedSource.close() }.exceptionOrNull()?.let(e::addSuppressed)
                    throw e
                }
                bufferedSource.close()
                // A null bitmap can come from a read error. Throwing the recorded exception first
                // reports the real cause.
                safeSource.exception?.let { throw it }

                var bitmap = decoded ?: throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )
                // The bitmap is marked with the display density so the drawable does not rescale
                // it again.
                bitmap.density = decodeOptions.context.resources.displayMetrics.densityDpi

                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        // The mirror is applied before the rotation. Swapping the two post calls
                        // changes the result for 90 and 270.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    // After rotating about the centre, the bounds can leave the origin. The
                    // translate below moves them back so nothing is clipped.
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    // A quarter turn swaps the output width and height.
                    val output = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(output).drawBitmap(bitmap, matrix, PaintHolder.paint)
                    // The source bitmap is recycled once it has been copied into the output.
                    bitmap.recycle()
                    bitmap = output
                }

                val drawable = BitmapDrawable(decodeOptions.context.resources, bitmap)
                // The flag is true whenever the result differs in size from the source, whether
                // from sampling or from density scaling.
                DecodedImage(drawable, options.inSampleSize > 1 || options.inScaled)
            }

            1 -> ComponentWrapper(target as ComponentConfig)
            2 -> (target as ApiProvider).client.create(ApiService::class.java) as ApiService
            3 -> getNewReleaseResponse()
            4 -> createPagingSource()
            5 -> createPagingSource()
            6 -> getDataStore()
            7 -> getDataStore()
            8 -> createHolder()
            9 -> getImgUrl()
            10 -> {
                val fragment = (target as FragmentScope).fragment
                // The fragment can be the host itself. Otherwise a lookup runs, and if nothing is
                // found the result is null instead of an observer.
                var host: EventVisitor? = fragment as? EventVisitor
                if (host == null) {
                    host = CommonUtils.findHost(fragment)
                }
                if (host != null) ContextEventObserver(host) else null
            }

            11 -> (target as ChooseAppFragment).arguments?.getParcelable<Intent>("intent")
            12 -> ChooseBrowserFragmentArgs.fromBundle((target as ChooseBrowserFragment).requireArguments())
            13 -> AppConstantsHolder.chooseNavigationArgsFromBundle((target as ChooseNavigationFragment).requireArguments()).chooseNavigationParams
            14 -> {
                val arguments = (target as CommonWebViewFragment).arguments
                var result: CommonWebViewFragmentArgs? = null
                if (arguments != null) {
                    val args = AppConstantsHolder.commonWebViewArgsFromBundle(arguments)
                    // Arguments with an empty title or url are treated as absent and yield null.
                    if (args.title.isNotEmpty() && args.url.isNotEmpty()) {
                        result = args
                    }
                }
                result
            }

            15 -> CommonUtils.datePickerArgsFromBundle((target as DatePickerFragment).requireArguments())
            16 -> CommonUtils.assistArgsFromBundle((target as GoodsAssistResultDialogFragment).requireArguments())
            17 -> CommonUtils.shareArgsFromBundle((target as GoodsAssistShareDialogFragment).requireArguments()).wechatShare
            18 -> {
                val bundle = (target as GoodsUserRankingDialogFragment).requireArguments()
                // The class loader is set before any value is read, as the generated args class
                // does.
                bundle.classLoader = GoodsUserRankingDialogFragmentArgs::class.java.classLoader
                if (!bundle.containsKey("pkId")) {
                    throw IllegalArgumentException("Required argument \"pkId\" is missing and does not have an android:defaultValue")
                }
                GoodsUserRankingDialogFragmentArgs(bundle.getLong("pkId"))
            }

            19 -> getImgUrl()
            20 -> getNewReleaseResponse()
            21 -> CommonUtils.noticeArgsFromBundle((target as NoticeDialogFragment).requireArguments())
            22 -> {
                val arguments = (target as PrivacyFragment).arguments
                var result: PrivacyFragmentArgs? = null
                if (arguments != null) {
                    val args = CommonUtils.privacyArgsFromBundle(arguments)
                    if (args.title.isNotEmpty() && args.url.isNotEmpty()) {
                        result = args
                    }
                }
                // Missing or incomplete arguments fall back to a fixed title with an empty url.
                result ?: PrivacyFragmentArgs("\u9690\u79c1\u653f\u7b56", "")
            }

            23 -> createButtonState()
            24 -> createButtonState()
            25 -> createHolder()
            26 -> PlantGoldBeanDelegate(target as PlantGoldBeanFragment)
            27 -> CommonUtils.transferArgsFromBundle((target as TransferGbnFragment).requireArguments())
            28 -> (target as GoodsFragment).requireArguments().getParcelable<GoodsFragmentParams>("goods_params")
            else -> CommonUtils.goodsPageArgsFromBundle((target as GoodsPageFragment).requireArguments()).goodsPageParams
        }
    }

    fun getDataStore(): DataStore<*> {
        return when (kind) {
            6 -> {
                val delegate = target as LocalUserDataSource
                delegate.dataStoreDelegate.getValue(
                    delegate.application,
                    LocalUserDataSource.delegatedProperties[0]
                ) as DataStore<*>
            }

            else -> {
                val delegate = target as PreferenceDataSource
                delegate.dataStoreDelegate.getValue(
                    delegate.application,
                    PreferenceDataSource.delegatedProperties[0]
                ) as DataStore<*>
            }
        }
    }

    fun createHolder(): PageController {
        return when (kind) {
            8 -> PageControllers.ofActivity(target as BaseActivity, null)
            else -> PageControllers.ofFragment(target as BaseFragment, null)
        }
    }

    fun getNewReleaseResponse(): NewReleaseResponse? {
        return when (kind) {
            // checkNotNull throws IllegalStateException if no release data has been loaded yet.
            3 -> checkNotNull((target as AppRepository).newRelease.data) as NewReleaseResponse
            else -> (target as NewReleaseViewModel).appRepository.releaseState.value as NewReleaseResponse?
        }
    }

    fun createButtonState(): LoadingButtonController {
        return when (kind) {
            23 -> {
                val fragment = target as ForgetPwdFragment
                // The binding must exist, so this may only run while the fragment's view is alive.
                val binding = fragment.mBinding!!
                LoadingButtonController(
                    binding.submitBtn,
                    fragment.getString(R.string.auth_forget_pwd_btn_submit),
                    fragment.getString(R.string.auth_forget_pwd_btn_submit_done)
                )
            }

            else -> {
                val fragment = target as RegisterFragment
                val binding = fragment.binding!!
                LoadingButtonController(
                    binding.registerBtn,
                    fragment.getString(R.string.auth_register_btn_submit),
                    fragment.getString(R.string.auth_register_btn_submit_done)
                )
            }
        }
    }

    fun getImgUrl(): String? {
        return when (kind) {
            9 -> "(411-475)"
            else -> {
                val arguments = (target as GroupDialogFragment).arguments
                if (arguments != null) {
                    // When arguments are present, imgUrl is required and must be non-null. A
                    // fragment with no arguments yields null.
                    if (!BundleArgsChecker.hasArgument(arguments, "bundle", GroupDialogFragmentArgs::class.java, "imgUrl")) {
                        throw IllegalArgumentException("Required argument \"imgUrl\" is missing and does not have an android:defaultValue")
                    }
                    val imgUrl = arguments.getString("imgUrl")
                        ?: throw IllegalArgumentException("Argument \"imgUrl\" is marked as non-null but was passed a null value.")
                    GroupDialogFragmentArgs(imgUrl).imgUrl
                } else {
                    null
                }
            }
        }
    }

    fun createPagingSource(): PagingSource<*, *> {
        return when (kind) {
            4 -> {
                val repo = target as IncomeRepository
                WithdrawPagingSource(repo.api)
            }

            else -> {
                val repo = target as LiveRepository
                // The paging source captures the request value as it is at creation time, so later
                // changes need a new source.
                TikTokLivePagingSource(repo.api, repo.liveRequest.value as TikTokLiveRequest)
            }
        }
    }
}
