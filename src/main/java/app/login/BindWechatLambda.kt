/*
 * Runs one of two jobs chosen by the action code given at construction. Code 0 reads the boolean
 * "goToHome" navigation argument, and any other code requests WeChat login and toasts what comes
 * back.
 */
package app.login

import app.lifecycle.FragmentLifecycleOwner
import com.galtario.ylb.ui.fragment.auth.BindWechatFragment
import com.galtario.ylb.ui.fragment.auth.BindWechatFragmentArgs

class BindWechatLambda(
    private val fragment: BindWechatFragment,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any = when (action) {
        0 -> fragment.requireArguments().let { arguments ->
            arguments.classLoader = BindWechatFragmentArgs::class.java.classLoader
            if (arguments.containsKey("goToHome")) {
                arguments.getBoolean("goToHome")
            } else {
                // A missing key counts as not going home.
                false
            }
        }

        else -> FragmentLifecycleOwner.delegateOf(fragment).let { delegate ->
            delegate.showShortToast(
                fragment.weChatService.requestWechatLogin().getOrDefault("绑定微信失败")
            )
        }
    }
}
