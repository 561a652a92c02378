/*
 * A callback that shows the ForgetPwdFragment's input-error toast through the ext delegateOf
 * helper, imported here as uiController.
 */
package app.login

import ext.delegateOf as uiController
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.ForgetPwdFragment

internal class ShowForgetPwdErrorLambda(
    private val fragment: ForgetPwdFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.uiController().showShortToastResource(R.string.auth_forget_password_input_error)
    }
}
