/*
 * Coroutine body that asks the address list fragment's view model to load the addresses; only a
 * failed load is handled here, as an error tagged "addressList".
 */
package app.address

import androidx.lifecycle.withStarted
import com.galtario.ylb.ui.fragment.user.address.AddressListFragment
import kotlinx.coroutines.CoroutineScope
import app.lifecycle.FragmentLifecycleOwner

class LoadAddressesCoroutine(private val fragment: AddressListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed load is reported once the fragment is at least started
            fragment.viewModel.loadAddresses().onFailure { e ->
                fragment.lifecycle.withStarted {
                    // Only the report waits for the started state; the load itself runs at once,
                    // whatever the lifecycle state.
                    FragmentLifecycleOwner.delegateOf(fragment).handleError(
                        "addressList", e
                    )
                }
            }
    }
}
