/*
 * Shows the registration success toast through the fragment's lifecycle delegate when invoked.
 */
package app.login

import app.lifecycle.FragmentLifecycleOwner
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.RegisterFragment

class RegisterToastLambda(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        FragmentLifecycleOwner.delegateOf(fragment).showShortToastResource(R.string.text_register_success)
    }
}
