package com.galtario.ylb.vm.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtario.ylb.model.BusinessListRequest
import com.galtario.ylb.model.ShopCity
import com.galtario.ylb.model.UserRegion
import goodsstate.ShopIdle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.ShopRepository

class ShopViewModel(val shopRepository: ShopRepository) : ViewModel() {
    val requestLive = MutableLiveData<BusinessListRequest>(BusinessListRequest(0, 40))
    val cityLive = MutableLiveData<ShopCity>(ShopCity.empty)
    var initialized: Boolean = false
    val uiState = MutableStateFlow<Any>(ShopIdle)
    val stateHelper  = uiState.asStateFlow()
    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors receive it.
     */
    val events = MutableSharedFlow<Any>()  //事件通道
    val eventFlow = events.asSharedFlow()
    val items = mutableListOf<Any>()
    val _items = MutableLiveData<Any>()

    val itemsLive: LiveData<Any>  = _items


    /**
     * Suspends until the repository call returns; a null id is passed through unchanged.
     */
    suspend fun saveRegion(id: Long?, name:String, code :String,domain :String ,  selected : Boolean) {
        shopRepository.saveUserRegion(UserRegion(id,name,code, domain, selected))
    }

}
