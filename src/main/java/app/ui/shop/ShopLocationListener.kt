package app.ui.shop

import api.LocationSink
import com.galtario.ylb.R
import com.galtario.ylb.model.ShopCity
import com.galtario.ylb.ui.fragment.goods.ShopFragment
import host.hostOf
import report.showError

class ShopLocationListener(
    val fragment: ShopFragment,
    val onLocationStart: (() -> Unit)?,
) : LocationSink {

    override fun dispatchResult(cityName: String, longitude: String, latitude: String) {
        val viewModel = fragment.viewModel
        viewModel.cityLive.postValue(ShopCity(null, cityName))
        viewModel.requestLive.postValue(
            viewModel.requestLive.value?.copy(page = 0, longitude = longitude, latitude = latitude)
        )
    }

    override fun dispatchFailure(error: Throwable) {
        showError(hostOf(fragment), "location", error, R.string.location_failed, 8)
    }
}
