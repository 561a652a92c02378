package app.address.model

import com.galtario.ylb.model.Address
import com.galtario.ylb.model.Cities
import com.galtario.ylb.model.CityLevel

/**
 * The region chooser state: the level shown, its cities, the names chosen so far (province, city,
 * district, street), the picked address, the index kept for this level and the last load error.
 */
data class RegionState(
    val isLoading: Boolean,
    val level: CityLevel,
    val cities: Cities,
    val regions: List<String>,
    val address: Address?,
    val selectedIndex: Int?,
    val error: Throwable?
)
