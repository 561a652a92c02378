/*
 * Fetches image captchas: fetchCaptcha also shows the result through imageCaptcha, while
 * requestCaptcha only returns it.
 */
package com.galtario.ylb.vm.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.CaptchaRepository
import com.galtario.ylb.model.ImageCaptcha

/**
 * 图形验证码弹窗 ViewModel。
 */
class ImageCaptchaViewModel(
    val captchaRepository: CaptchaRepository
) : ViewModel() {

    /**
     * 当前显示的验证码。
     */
    val imageCaptcha = MutableLiveData<ImageCaptcha>()

    /**
     * 获取新的验证码并显示。
     */
    suspend fun fetchCaptcha(): Result<ImageCaptcha> =
        requestCaptcha().onSuccess { imageCaptcha.value = it }

    /**
     * Passes null to the repository and leaves imageCaptcha unchanged.
     */
    @JvmName("requestCaptcha")
    suspend fun requestCaptcha(): Result<ImageCaptcha> = captchaRepository.fetchCaptcha(null)
}
