/*
 * When invoked, leaves the WeChat binding screen for the swiper screen through a navigation action
 * that carries no arguments.
 */
package app.login

import androidx.navigation.ActionOnlyNavDirections
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.auth.BindWechatFragment

class BindWechatNavigateLambda(private val fragment: BindWechatFragment) : () -> Unit {
    override fun invoke() {
        val action = ActionOnlyNavDirections(R.id.action_bindWechatFragment_to_swiperFragment)
        fragment.navigateTo(action)
    }
}
