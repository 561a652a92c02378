package app.address

import androidx.lifecycle.withStarted
import com.galtario.ylb.ui.fragment.user.address.AddressListFragment
import kotlinx.coroutines.CoroutineScope
import report.send
import util.FragmentLifecycleOwner

class LoadAddressesCoroutine(private val fragment: AddressListFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * Only a failure is acted on; a successful load returns without further work here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed load is reported once the fragment is at least started
            fragment.viewModel.loadAddresses().onFailure { e ->
                fragment.lifecycle.withStarted {
                    send(
                        FragmentLifecycleOwner.lifecycleOwnerOf(fragment),
                        "addressList", e
                    )
                }
            }
    }
}
