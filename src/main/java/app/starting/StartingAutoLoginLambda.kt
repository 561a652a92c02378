/*
 * One-argument callback whose branch is chosen by index. Index 0 takes a Boolean login result and,
 * on success, passes startingLoader with TimeConstants.loginDelay to launchInScope for the
 * fragment's view model. Any other index returns the auto-login-failed string.
 */
package app.starting

import app.nav.TimeConstants
import app.starting.state.startingLoader
import app.util.launchInScope
import com.galtario.ylb.R
import com.galtario.ylb.ui.fragment.StartingFragment
import kotlin.jvm.internal.Lambda

class StartingAutoLoginLambda(
    val fragment: StartingFragment,
    val index: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    // index 0 handles the auto-login result, any other index maps a failure to its message
    override fun invoke(any: Any?): Any {
        return when (index) {
            0 -> {
                // This is an unchecked cast, so a null or non-Boolean argument throws here.
                val success = any as Boolean

                if (success) {
                    val viewModel = fragment.viewModel
                    launchInScope(viewModel) { startingLoader(viewModel, TimeConstants.loginDelay) }
                }
                // A false result does nothing and returns Unit.
                Unit
            }
            else -> fragment.getString(R.string.auth_toast_auto_login_failed)
        }
    }
}
