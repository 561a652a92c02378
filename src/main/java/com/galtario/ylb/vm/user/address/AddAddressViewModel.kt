/*
 * Backs the add/edit address screen: form fields and result slots are held in LiveData, while the
 * suspend methods pass their work straight to AddressRepository and return its result. The two
 * save paths differ only in where the region names come from. saveAddress takes them as arguments.
 * addAddress first copies the typed receiver, phone and detail into the address, then reuses that
 * address's own province, city and district.
 */
package com.galtario.ylb.vm.user.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.repository.AddressRepository
import com.galtario.ylb.model.Address

class AddAddressViewModel(
    private val addressRepository: AddressRepository
) : ViewModel() {

    val deleteResult = MutableLiveData<Any>()
    val saveResult = MutableLiveData<Any>()
    val detailResult = MutableLiveData<Any>()
    val messageCode = MutableLiveData<Int>()
    /**
     * Derived from messageCode: each code posted there reappears here as its decimal text, e.g.
     * 404 becomes "404". It only emits while something observes it.
     */
    val message: LiveData<String> = messageCode.map { it.toString() }
    val isSaving = MutableLiveData(false)

    /** Form fields of the address editor. */
    val editReceiverName = MutableLiveData<String>()
    val editTel = MutableLiveData<String>()
    val selectedAddr = MutableLiveData<Address?>()
    val editDetailRegion = MutableLiveData<String>()
    val editSetAsDefaultAddr = MutableLiveData<Boolean>()

    suspend fun deleteAddress(address: Address) =
        addressRepository.deleteAddress(address.id)

    suspend fun saveAddress(
        address: Address, provinceName: String, cityName: String,
        districtName: String, isSetDefault: Boolean
    ) = addressRepository.saveAddress(
        address, provinceName, cityName,
        districtName, isSetDefault
    )

    /**
     * Saves [address] (its id and chosen region) with the typed receiver, phone and detail.
     */
    suspend fun addAddress(
        address: Address, realName: String, phone: String,
        detail: String, isSetDefault: Boolean
    ) = addressRepository.saveAddress(
        address.copy(realName = realName, phone = phone, detail = detail),
        address.province, address.city, address.district, isSetDefault
    )
}
