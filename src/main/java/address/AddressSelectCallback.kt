package address

import com.galtario.ylb.model.Address
import com.galtario.ylb.vm.user.address.AddAddressViewModel

/**
 * Receives the region picked on the region chooser; kind 1 makes it the selected address of the
 * address editor.
 */
class AddressSelectCallback(private val viewModel: AddAddressViewModel, private val kind: Int) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        if (kind == 1) {
            viewModel.selectedAddr.value = address
        }
    }
}
