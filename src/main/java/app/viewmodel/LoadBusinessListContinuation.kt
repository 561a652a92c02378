/*
 * Fetches one page of businesses into the shared items list and then publishes the outcome through
 * uiState and _items.
 */
package app.viewmodel

import com.galtario.ylb.model.ShopCity
import com.galtario.ylb.vm.goods.ShopViewModel

/**
 * Loads the next page of businesses; a refresh clears the list and starts again at page 1.
 */
internal suspend fun ShopViewModel.loadBusinessList(refresh: Boolean) {
  this.loading = refresh
  val request = this.requestLive.value ?: return
  // The stored page is the last page requested, so with stored page 3 a plain load sends 4, and a
  // refresh sends 1.
  val page = if (refresh) {
    this.items.clear()
    0
  } else {
    request.page
  }
  this.requestLive.value = request.copy(page = page + 1)
  // Only a refresh shows the loading state, and paging keeps the current content visible.
  if (refresh) this.uiState.value = ShopLoading
  this.shopRepository.fetchBusinessList(this.requestLive.value!!).onSuccess {
    // A server default city is used only while no city has been chosen.
    it.defaultCity?.let { city ->
        if (this.cityLive.value?.isEmpty() == true) {
          this.cityLive.value = ShopCity(city.cityId, city.cityName)
        }
    }
    this.items.addAll(it.businessList)
    this.uiState.value = if (items.isEmpty()) Empty else Content
    this._items.value = items
}.onFailure {
    // On failure the items loaded so far stay shown.
    this.uiState.value = if (items.isEmpty()) Empty else Content
    this._items.value = items
}
}
