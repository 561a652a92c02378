/*
 * Fetches one address detail through the repository's address service, sending a request built
 * with null.
 */
package app.repository

import com.galtario.ylb.model.Address
import com.galtario.ylb.model.AddressDetailsRequest

class AddressDetailFetcher(private val repository: AlibabaRepository) {
    suspend fun fetchAddressDetail(): Address {
        val response = repository.addressService.getAddressDetails(
            AddressDetailsRequest(null)
        )
        // Throws if the response has no data or no detail.
        return response.data!!.detail!!
    }
}
