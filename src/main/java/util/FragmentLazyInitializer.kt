package util

import androidx.fragment.app.Fragment
import app.ad.callback.LogService

/**
 * Lazy values of a fragment, chosen by index: 24 the "auth_code" argument, 25 the fragment's
 * AdSource.
 */
class FragmentLazyInitializer(
    private val fragment: Fragment,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (index) {
            24 -> fragment.requireArguments().getString("auth_code")
            else -> LogService(fragment)
        }
}
