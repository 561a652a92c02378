package app.support

import api.LocationSink

class LocationResultHandler(val dispatcher: LocationSink) {

    /**
     * A null result or a null y.d reports a failure. Otherwise the city name is sent with d and c
     * as strings.
     */
    fun handleLocation(result: e2.b_2?) {
        val cityName = result?.let { it.y.d }
        if (cityName != null) {
            dispatcher.dispatchResult(
                cityName,
                result.d.toString(),
                result.c.toString(),
            )
        } else {
            dispatcher.dispatchFailure(
                NullPointerException("定位数据为空"),
            )
        }
    }
}
