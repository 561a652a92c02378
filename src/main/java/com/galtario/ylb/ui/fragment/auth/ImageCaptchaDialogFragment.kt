package com.galtario.ylb.ui.fragment.auth

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.login.imageCaptchaLoadBlock
import app.ui.dialog2.AppUtils
import com.galtario.ylb.R
import com.galtario.ylb.databinding.DialogAllImageCaptchaBinding
import com.galtario.ylb.model.InputCaptcha
import com.galtario.ylb.vm.login.ImageCaptchaViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows an image captcha (a tap on the image loads a new one) and hands back the typed code with
 * the captcha's key.
 */
@AndroidEntryPoint
open class ImageCaptchaDialogFragment : Hilt_ImageCaptchaDialogFragment<InputCaptcha>() {
    val viewModelLazy: Lazy<ImageCaptchaViewModel> = viewModels()

    var binding: DialogAllImageCaptchaBinding? = null

    override val requestKey: String = "image_captcha"

    open val titleRes: Int get() = R.string.image_captcha_title

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated from the context's inflater: the fragment's own would ask for this dialog again.
        val binding = DialogAllImageCaptchaBinding.inflate(LayoutInflater.from(requireContext()))
        this.binding = binding
        binding.captchaImage.setOnClickListener { lifecycleScope.launch { imageCaptchaLoadBlock() } }
        viewModelLazy.value.imageCaptcha.observe(this) { captcha ->
            // captSrc is a data URL: "data:image/png;base64,<image bytes>".
            val bytes = Base64.decode(captcha.captSrc.substringAfter(","), Base64.DEFAULT)
            binding.captchaImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            binding.captchaInput.text = null
        }
        lifecycleScope.launch { imageCaptchaLoadBlock() }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismissHook() {
        // Without a loaded captcha there is nothing to answer, and no result is sent.
        val captcha = viewModelLazy.value.imageCaptcha.value ?: return
        AppUtils.setDialogResult(this, this, InputCaptcha(captcha.captKey, binding?.captchaInput?.text.toString()))
    }
}
