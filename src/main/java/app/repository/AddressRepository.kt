/*
 * Turns the address API into Result-returning suspend calls for addresses and city lists; each
 * call runs inside safeApiCall.
 */
package app.repository

import api.AddressApi
import com.galtario.ylb.model.AddAddressRequest
import com.galtario.ylb.model.AddAddressResponse
import com.galtario.ylb.model.Address
import com.galtario.ylb.model.AddressDetailsRequest
import com.galtario.ylb.model.Cities
import com.galtario.ylb.model.CityListRequest
import com.galtario.ylb.model.DeleteAddressRequest
import util.safeApiCall

class AddressRepository(val addressService: AddressApi) {

    suspend fun getAddressList(): Result<List<Address>> =
        safeApiCall { addressService.listAddresses().data?.list ?: emptyList() }

    suspend fun getAddress(id: Long): Result<Address> =
        safeApiCall { addressService.getAddressDetails(AddressDetailsRequest(id)).data!!.detail!! }

    suspend fun getCities(id: Long): Result<Cities> = safeApiCall {
        val data = addressService.listCities(CityListRequest(id)).data
        // Missing cities or letters each default to an empty list, so a null data still gives an
        // empty Cities.
        Cities(data?.cities ?: emptyList(), data?.letters ?: emptyList())
    }

    suspend fun saveAddress(
        address: Address, province: String, city: String,
        district: String, isDefault: Boolean
    ): Result<AddAddressResponse> = safeApiCall {
        // The ids come from address, but the province, city and district names come from the
        // arguments; isDefault is sent as 1 or 0.
        addressService.saveAddress(
            AddAddressRequest(
                address.id, address.realName, address.phone,
                address.provinceId, province, address.cityId, city,
                address.districtId, district, address.streetId, address.street,
                address.detail, if (isDefault) 1 else 0
            )
        ).data!!
    }

    /**
     * The result carries the server's msg text, not the deleted record.
     */
    suspend fun deleteAddress(id: Long): Result<String> =
        safeApiCall { addressService.deleteAddress(DeleteAddressRequest(id)).msg }
}
