package app.ui.shop

import android.os.Handler
import android.os.Looper
import api.LocationSink
import app.viewmodel.Failed
import com.galtario.ylb.model.ShopCity
import com.galtario.ylb.ui.fragment.goods.ShopFragment

class ShopLocationListener(
    val fragment: ShopFragment,
    val onLocationStart: (() -> Unit)?,
) : LocationSink {

    override fun dispatchResult(cityName: String, longitude: String, latitude: String) {
        val viewModel = fragment.shopViewModel
        viewModel.cityLive.postValue(ShopCity(null, cityName))
        viewModel.requestLive.postValue(
            viewModel.requestLive.value?.copy(page = 0, longitude = longitude, latitude = latitude)
        )
        // The list reloads from the fix once the posted request is set.
        Handler(Looper.getMainLooper()).post { viewModel.loadBusinessList(true) }
    }

    override fun dispatchFailure(error: Throwable) {
        fragment.shopViewModel.uiState.value = Failed(error)
    }
}
