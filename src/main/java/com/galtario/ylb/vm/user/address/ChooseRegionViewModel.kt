/*
 * Drives a step-by-step region picker from province down to street. refreshCities is the single
 * loader: it fetches the children of an id, caches them per level and publishes them in state with
 * the address built so far, which it also keeps privately. selectCity writes the tapped entry into
 * that address. It then either loads the next level or publishes the address as the selection.
 * Both loadCitiesForLevel and selectCity read the private address, so refreshCities must have run
 * once before either is called.
 */
package com.galtario.ylb.vm.user.address

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.model.RegionState
import app.repository.AddressRepository
import com.galtario.ylb.model.Address
import com.galtario.ylb.model.Cities
import com.galtario.ylb.model.City
import com.galtario.ylb.model.CityLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ChooseRegionViewModel(private val addressRepository: AddressRepository) : ViewModel() {
    private val _state = MutableStateFlow(
        RegionState(
            false, CityLevel.Province,
            Cities(emptyList(), emptyList()), emptyList(), null, null, null
        )
    )
    val state = _state.asStateFlow()
    val regionState: MutableStateFlow<RegionState> get() = _state

    val cityCache = HashMap<CityLevel, Cities>()
    val indexCache = HashMap<CityLevel, Int>()
    /**
     * Deepest level to pick before stopping. It defaults to Street, so picking goes down to
     * streets unless some level comes back empty.
     */
    var currentLevel: CityLevel = CityLevel.Street

    /** The index letter last touched beside the list. */
    var currentLetter: String? = null

    private lateinit var address: Address

    suspend fun loadCitiesForLevel(level: CityLevel): Cities? {
        // Takes the parent id for the level from the stored address, with 0 for provinces. A
        // missing id returns null without loading, e.g. asking for districts before a city is
        // picked.
        val cityId = when (level) {
            CityLevel.Province -> 0L
            CityLevel.City -> address.provinceId
            CityLevel.District -> address.cityId
            CityLevel.Street -> address.districtId
        }.let { it ?: return null }
        return refreshCities(level, cityId, address, false).getOrNull()
    }

    fun selectAddress(address: Address?) {
        _state.update { it.copy(address = address) }
    }

    suspend fun refreshCities(
        level: CityLevel,
        id: Long,
        address: Address,
        retry: Boolean
    ): Result<Cities> {
        Log.d("ChooseRegionViewModel", "refreshCities: level: $level id: $id")
        // Ignore the request while another load is still running
        if (state.value.isLoading) return Result.failure(CancellationException())
        _state.update { it.copy(isLoading = true) }
        val result = addressRepository.getCities(id)
        result.onSuccess { cities ->
            cityCache[level] = cities
            // On a normal pass an empty list means the parent has no subdivisions, so the address
            // so far becomes the selection and the shown level stays. With retry the empty list is
            // shown instead.
            if (cities.cities.isEmpty() && !retry) {
                selectAddress(address)
                _state.update { it.copy(isLoading = false) }
            } else {
                this.address = address
                _state.update {
                    it.copy(
                        isLoading = false, level = level, cities = cities, regions =
                        address?.let { listOf(it.province, it.city, it.district, it.street) }
                            ?: emptyList(), selectedIndex = indexCache[level], error = null
                    )
                }
            }
        }.onFailure {
            // A failure still stores the address so a retry can start from it; only a retry also
            // publishes that address as the selection.
            this.address = address
            _state.update { state ->
                state.copy(isLoading = false, error = it).let { failed ->
                    if (retry) failed.copy(address = address) else failed
                }
            }
        }
        return result
    }

    /** Starts the chooser on the provinces, keeping what [address] already holds. */
    suspend fun loadCities(address: Address?) {
        refreshCities(CityLevel.Province, 0L, address ?: Address(), false)
    }

    /** Shows the level of tab [position]; tab 0 is the provinces. */
    fun setSelectedCityLevel(position: Int) {
        // Level numbers sit one above tab positions, e.g. tab 1 looks up level number 2. Choosing
        // the tab already shown does nothing.
        val level = CityLevel.valueOf(position + 1)
        if (state.value.level != level) viewModelScope.launch { loadCitiesForLevel(level) }
    }

    fun setCityListCurrentLetter(letter: String) {
        currentLetter = letter
    }

    /**
     * Puts [city] into the address at the shown level and clears the levels below it. At the last
     * level wanted (currentLevel) the address is the selection; otherwise the next level is loaded.
     */
    fun selectCity(city: City) {
        val level = state.value.level
        val chosen = when (level) {
            CityLevel.Province -> address.copy(
                provinceId = city.cityId, province = city.cityName, cityId = null, city = "",
                districtId = null, district = "", streetId = null, street = ""
            )
            CityLevel.City -> address.copy(
                cityId = city.cityId, city = city.cityName, districtId = null, district = "",
                streetId = null, street = ""
            )
            CityLevel.District -> address.copy(
                districtId = city.cityId, district = city.cityName, streetId = null, street = ""
            )
            CityLevel.Street -> address.copy(streetId = city.cityId, street = city.cityName)
        }
        // For example, with currentLevel at District, a pick at District selects the address.
        // Picking a province with id 11 instead loads the level numbered one higher for parent 11,
        // carrying the address with its lower levels cleared.
        if (level == currentLevel || level == CityLevel.Street) {
            selectAddress(chosen)
        } else {
            viewModelScope.launch { refreshCities(CityLevel.valueOf(level.level + 1), city.cityId, chosen, false) }
        }
    }
}
