/*
 * Lists the user's addresses and marks one as default, handing each call to AddressRepository.
 */
package com.galtario.ylb.vm.user.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AddressRepository
import com.galtario.ylb.model.Address

class AddressViewModel(private val addressRepository: AddressRepository) : ViewModel() {

    private val addressList = MutableLiveData<List<Address>>()
    val addresses = addressList

    /**
     * Only a successful fetch replaces the list in addresses; on failure the old list stays and
     * the failure is still returned for the caller to report. Assigning value is only allowed on
     * the main thread.
     */
    suspend fun loadAddresses(): Result<List<Address>> {
        val result = addressRepository.getAddressList()
        result.onSuccess {
            addressList.value = it
        }
        return result
    }

    suspend fun fetchAddress(id: Long) = addressRepository.getAddress(id)

    /**
     * Saves [address] unchanged except that it becomes the default one.
     */
    suspend fun setDefaultAddress(address: Address) =
        addressRepository.saveAddress(address, address.province, address.city, address.district, true)
}
