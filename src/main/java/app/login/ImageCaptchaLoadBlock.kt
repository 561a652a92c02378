package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import api.ApiException
import npth.util.CrashUtils
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.ImageCaptchaDialogFragment

suspend fun ImageCaptchaDialogFragment.imageCaptchaLoadBlock() {
  viewModelLazy.value.fetchCaptcha().onFailure { throwable ->

    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
      // API errors get a fixed message; any other throwable goes through handleError with the
      // unknown-error string.
      if (throwable is ApiException) {
        CrashUtils.wrapDialog(this@imageCaptchaLoadBlock).showShortToastResource(R.string.password_reset_failed)
      } else {
        CrashUtils.wrapDialog(this@imageCaptchaLoadBlock).handleError(
          errorMessagePrefix = "refreshImageCaptcha",
          errorThrowable = throwable,
          formatShortToastResourceId = R.string.birth_reset_unknown_error,
          showShortToastOnFailure = true
        )
      }
    }

  }
}
