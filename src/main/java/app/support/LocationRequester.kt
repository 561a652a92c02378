package app.support

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import app.ui.shop.ShopLocationListener
import app.viewmodel.IdleState
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.galtario.ylb.model.ShopCity
import java.util.Locale
import location.LocationService
import util.PermissionUtils

class LocationRequester(
    val app: Application,
) : LocationService {
    override val application: Application
        get() = app

    /**
     * With neither location permission, this asks for both and returns. No location is started
     * here after the grant.
     */
    override fun requestLocation(locationListener: ShopLocationListener) {
        if (!PermissionUtils.hasPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !PermissionUtils.hasPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            locationListener.fragment.permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            )
            return
        }

        val systemService = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, this opens the system location settings instead of locating.
        if (!systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val fragment = locationListener.fragment
            // Reading the lateinit property fails fast when the fragment has no location service yet.
            fragment.locationService
            val activity = fragment.requireActivity()
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            startLocation(locationListener)
        }
    }

    private fun startLocation(locationListener: ShopLocationListener) {
        locationListener.fragment.shopViewModel.cityLive.value = ShopCity.location
        locationListener.onLocationStart?.invoke()
        locationListener.fragment.shopViewModel.uiState.value = IdleState
        val locationClient = LocationClient(app)

        val option = defaultOptions ?: LocationClientOption()

        locationClient.setLocOption(option)
        // Each result goes to the dispatcher of the listener.
        locationClient.registerLocationListener(LocationResultHandler(locationListener))
        locationClient.start()
    }

    companion object {
        /**
         * Built once with the companion: address wanted, high-accuracy mode, GPS open.
         */
        val defaultOptions = LocationClientOption().apply {
            setIsNeedAddress(true)
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            setOpenGps(true)
            // The coordinate type is lowercased with the default locale. It is set only for one of
            // the three accepted names; otherwise it keeps its default.
            val coordType = CoordType.Gcj.type.lowercase(Locale.getDefault())
            if (coordType == "gcj02" || coordType == "bd09" || coordType == "bd09ll") {
                setCoorType(coordType)
            }
        }
    }
}
