/*
 * Restores the saved region into the city and request, or marks the city empty; it then emits
 * CityFilterChanged and loads the list.
 */
package app.viewmodel

import com.galtario.ylb.model.ShopCity
import com.galtario.ylb.vm.goods.ShopViewModel
import util.launch

internal suspend fun ShopViewModel.loadRegion() {
  val cityModel = this.shopRepository.fetchUserRegion().getOrNull()
  if (cityModel != null) {
    this.cityLive.value = ShopCity(cityModel.cityId, cityModel.cityName!!)
    this.requestLive.value = this.requestLive.value?.copy(
      cityId = cityModel.cityId,
      longitude = cityModel.longitude,
      latitude = cityModel.latitude
    )
} else {
    this.cityLive.value = ShopCity.empty
}
  this.events.emit(CityFilterChanged)
  // This load does not refresh, so paging continues from the request's stored page and the current
  // items are kept.
  this.launch { loadBusinessList(false) }
}
