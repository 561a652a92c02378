package location

import android.app.Application
import app.ui.shop.ShopLocationListener

/**
 * Locates the device for the shop list (bound to app.support.LocationRequester).
 */
interface LocationService {
    val application: Application

    fun requestLocation(locationListener: ShopLocationListener)
}
