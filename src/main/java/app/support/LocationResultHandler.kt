package app.support

import api.LocationSink
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

class LocationResultHandler(val dispatcher: LocationSink) : BDAbstractLocationListener() {

    /**
     * A null result or a null city reports a failure. Otherwise the city name is sent with the
     * longitude and latitude as strings.
     */
    override fun onReceiveLocation(result: BDLocation?) {
        val cityName = result?.let { it.city }
        if (result != null && cityName != null) {
            dispatcher.dispatchResult(
                cityName,
                result.longitude.toString(),
                result.latitude.toString(),
            )
        } else {
            dispatcher.dispatchFailure(
                NullPointerException("定位数据为空"),
            )
        }
    }
}
