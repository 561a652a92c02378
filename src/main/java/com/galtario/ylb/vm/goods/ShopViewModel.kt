/*
 * Keeps the shop list screen's state: a request built from 0 and 40, a selected city, a state
 * flow, an event flow, and a shop list published as LiveData and as a Flow view of that LiveData.
 * Loading the list, applying a city filter and loading the region are each handed to imported
 * routines started through util.launch. Saving a region goes straight to the repository as a
 * suspend call.
 */
package com.galtario.ylb.vm.goods

import app.viewmodel.applyCityFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.viewmodel.loadBusinessList as fetchBusinessList
import app.viewmodel.loadRegion as fetchRegion
import com.galtario.ylb.model.BusinessListRequest
import com.galtario.ylb.model.Shop
import com.galtario.ylb.model.ShopCity
import com.galtario.ylb.model.UserRegion
import goodsstate.ShopIdle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.ShopRepository
import util.launch

class ShopViewModel(val shopRepository: ShopRepository) : ViewModel() {
    val requestLive = MutableLiveData<BusinessListRequest>(BusinessListRequest(0, 40))
    val cityLive = MutableLiveData<ShopCity>(ShopCity.empty)
    var initialized: Boolean = false
    /**
     * Whether the latest list load was a refresh (set as each load starts).
     */
    var loading: Boolean = false
    val uiState = MutableStateFlow<Any>(ShopIdle)
    val stateHelper  = uiState.asStateFlow()
    val events = MutableSharedFlow<Any>()  //事件通道
    val eventFlow = events.asSharedFlow()
    val items = mutableListOf<Shop>()
    /**
     * itemsLive and listFlow both read from this LiveData, while items is a separate mutable list.
     */
    val _items = MutableLiveData<List<Shop>>()

    val itemsLive: LiveData<List<Shop>>  = _items
    val listFlow: Flow<List<Shop>> = itemsLive.asFlow()

    fun loadBusinessList(refresh: Boolean) {
        launch { fetchBusinessList(refresh) }
    }

    /**
     * Shows the chosen city and reloads the list filtered by it.
     */
    fun applyCityFilter(cityId: Long, cityName: String) {
        // The request is read before launching, so the coroutine uses the location held when the
        // filter was chosen; a null request passes null coordinates.
        val request = requestLive.value
        // With five arguments, this call resolves to the imported applyCityFilter and not to this
        // two-argument member, so it does not recurse.
        launch { applyCityFilter(cityId, cityName, request?.longitude, request?.latitude, false) }
    }

    fun loadRegion() {
        launch { fetchRegion() }
    }


    /**
     * Puts the arguments into a UserRegion in the order given and suspends until the repository
     * save returns, so it must be called from a coroutine.
     */
    suspend fun saveRegion(id: Long?, name:String, code :String,domain :String ,  selected : Boolean) {
        shopRepository.saveUserRegion(UserRegion(id,name,code, domain, selected))
    }

}
