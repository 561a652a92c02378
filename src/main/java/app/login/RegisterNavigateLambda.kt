/*
 * When invoked, navigates from the register screen to the swiper screen through an argument-less
 * action.
 */
package app.login

import androidx.navigation.ActionOnlyNavDirections
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.RegisterFragment

class RegisterNavigateLambda(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        val action = ActionOnlyNavDirections(R.id.action_registerFragment_to_swiperFragment)
        fragment.navigateTo(action)
    }
}
