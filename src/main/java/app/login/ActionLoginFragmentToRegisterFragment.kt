/*
 * Navigation directions for the login-to-register action; the authorization code travels as its
 * only bundle argument.
 */
package app.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtario.ylb.R

public data class ActionLoginFragmentToRegisterFragment(
  public val authCode: String
) : NavDirections {
  public override val actionId: Int = R.id.action_login_fragment_to_register_fragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The auth_code key must match what RegisterClickListener reads back.
      result.putString("auth_code", this.authCode)
      return result
    }
}
