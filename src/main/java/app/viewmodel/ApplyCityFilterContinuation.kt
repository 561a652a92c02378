/*
 * Applies a chosen city: it updates the shown city and the request's city and coordinates, starts
 * a refreshing list load, and then saves the region.
 */
package app.viewmodel

import com.galtario.ylb.model.ShopCity
import com.galtario.ylb.vm.goods.ShopViewModel
import util.launch
import com.galtario.ylb.model.UserRegion

internal suspend fun ShopViewModel.applyCityFilter(
  cityId: Long?,
  cityName: String?,
  longitude: String?,
  latitude: String?,
  fromSaved: Boolean
) {
  // A null cityName throws here, before any state is changed.
  this.cityLive.value = ShopCity(cityId = cityId, cityName = cityName!!)
  // If no request exists yet, requestLive stays null, and loadBusinessList then returns without
  // loading.
  this.requestLive.value = this.requestLive.value?.copy(
    cityId = cityId,
    longitude = longitude,
    latitude = latitude
  )
  this.launch { loadBusinessList(true) }
  shopRepository.saveUserRegion(UserRegion(cityId = cityId, cityName = cityName, longitude = longitude, latitude = latitude, fromSaved = fromSaved))
}
