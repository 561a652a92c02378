/*
 * Coroutine body that fetches one address by id, then opens the add-address screen with the
 * fetched address or reports the error under the "addressDetail" key.
 */
package app.address

import androidx.lifecycle.withStarted
import com.galtario.ylb.model.Address
import com.galtario.ylb.ui.fragment.user.address.AddressListFragment
import kotlinx.coroutines.CoroutineScope
import app.lifecycle.FragmentLifecycleOwner

class LoadAddressDetailCoroutine(private val fragment: AddressListFragment, private val address: Address) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            val information = fragment.viewModel.fetchAddress(address.id)
            // The fetch runs at once, but its result is handled only while the lifecycle is at
            // least started, so navigation and error display wait for a stopped fragment.
            fragment.lifecycle.withStarted {
                information.onSuccess {
                    fragment.navigateTo(AddAddressNavDirections(it))
                }
                    .onFailure { e ->
                        FragmentLifecycleOwner.delegateOf(fragment).handleError(
                            "addressDetail", e
                        )
                    }
            }
    }
}
