/*
 * Fetches a new image captcha for the dialog. On failure, it waits until the fragment is at least
 * STARTED before reporting the error.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import api.ApiException
import ext.delegateOf
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.ImageCaptchaDialogFragment

suspend fun ImageCaptchaDialogFragment.imageCaptchaLoadBlock() {
  viewModelLazy.value.fetchCaptcha().onFailure { throwable ->

    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
      // ApiException gets a fixed toast, while any other throwable goes through the general error
      // handler.
      if (throwable is ApiException) {
        delegateOf().showShortToastResource(R.string.password_reset_failed)
      } else {
        delegateOf().handleError(
          "refreshImageCaptcha",
          throwable,
          R.string.birth_reset_unknown_error,
          true
        )
      }
    }

  }
}
