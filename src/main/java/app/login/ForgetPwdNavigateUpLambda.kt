/*
 * Invoked as a callback, this navigates the ForgetPwdFragment up and returns whether navigateUp
 * moved anywhere.
 */
package app.login

import androidx.navigation.fragment.findNavController
import com.galtario.ylb.ui.fragment.auth.ForgetPwdFragment

internal class ForgetPwdNavigateUpLambda(
    private val fragment: ForgetPwdFragment
) : Function0<Boolean> {
    override fun invoke(): Boolean = fragment.findNavController().navigateUp()
}
