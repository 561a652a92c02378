package app.support

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import api.LocationServiceApi
import app.ui.shop.ShopLocationListener
import app.viewmodel.IdleState
import app.util.PermissionUtils
import com.bytedance.sdk.dp.core.business.bunewsdetail.m_2
import com.galtario.ylb.model.ShopCity
import java.util.Locale
import kotlin.math.abs

class LocationRequester(
    val app: Application,
) : LocationServiceApi {
    /**
     * With neither location permission, this asks for both and returns. No location is started
     * here after the grant.
     */
    fun requestLocation(locationListener: ShopLocationListener) {
        if (!PermissionUtils.hasPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !PermissionUtils.hasPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            locationListener.fragment.mLauncher.launch(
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
            // Set before startLocation, which passes e2.g_2.B to d2.a_2.o.
            e2.g_2.B = true
            startLocation(locationListener)
        }
    }

    private fun startLocation(locationListener: ShopLocationListener) {
        locationListener.fragment.viewModel.currentCity.value = ShopCity.location
        locationListener.onLocationStart?.invoke()
        locationListener.fragment.viewModel.state.value = IdleState
        val locationClient = e2.g_2(app)

        val option = defaultOptions ?: e2.i_2()

        // A positive u forces d to 0 and h to true before the option reaches the client.
        if (option.u > 0) {
            option.d = 0
            option.h = true
        }
        locationClient.c = e2.i_2(option)

        // The client applies the option and registers the listener through its own handler.
        val apiMsg = locationClient.g.obtainMessage(3)
        apiMsg.obj = option
        apiMsg.sendToTarget()

        // Message 1300 carries the handler that turns each result into a dispatcher call.
        val clientMsg = locationClient.g.obtainMessage(1300)
        clientMsg.obj = LocationResultHandler(locationListener)
        clientMsg.sendToTarget()

        locationClient.r = false

        val locClientOption = locationClient.c
        if (locClientOption != null) {
            k2.m_2.H = locClientOption.B
            k2.m_2.I = locClientOption.C
            k2.m_2.J = locClientOption.D
            k2.m_2.K = locClientOption.E
        }
        val context = locationClient.e
        d2.a_2.l(context.applicationContext)
        d2.a_2.o(e2.g_2.B)

        f2.a_2.a()
        d2.a_2.l(context)
        if (d2.a_2.c != null && !TextUtils.isEmpty(null)) {
            d2.a_2.l = null
        }
        val instance = f2.a_2.a()
        instance.b = context
        d2.a_2.l(context).i(instance)
        instance.c = System.currentTimeMillis()

        d2.a_2.l(locationClient.e.applicationContext)
        d2.a_2.o(e2.g_2.B)

        val configManager = t5.b_2.d
        val context1 = locationClient.e
        var option1 = locationClient.c
        // Holding the lock means only the first call with a non-null context sets up
        // configManager. After that, w stays true.
        synchronized(configManager) {
            if (!configManager.w && context1 != null) {
                configManager.w = true
                configManager.A = context1

                // Falls back to a fresh e2.i_2 when the client has no option.
                if (option1 == null) {
                    option1 = e2.i_2()
                }
                configManager.x = context1.packageName
                z5.c.e.a(configManager.A)
                // Any failure here leaves y null instead of stopping the setup.
                configManager.y = try {
                    d2.a_2.l(context1)
                    d2.a_2.k()
                } catch (e: Throwable) {
                    null
                }

                if (configManager.a == null) {
                    configManager.a = context1.getSharedPreferences("BDLocConfigManagerBDLocConfig", 0)
                }
                val sharedPreferences = configManager.a
                if (sharedPreferences != null) {
                    val j = sharedPreferences.getLong("BDLocConfigManager_lastCheckTime", 0L)
                    val string = sharedPreferences.getString("BDLocConfigManager_config", "")
                    val string2 =
                        sharedPreferences.getString("BDLocConfigManager_newConfig", "")

                    // A stored new config is Base64-decoded and passed through k2.m_2.i. Otherwise
                    // the plain config entry is applied once and then removed.
                    if (!TextUtils.isEmpty(string2)) {
                        val decode = Base64.decode(string2, 0)
                        configManager.c(String(k2.m_2.i(decode)))
                    } else if (!TextUtils.isEmpty(string)) {
                        configManager.c(string)
                        val editor = sharedPreferences.edit()
                        editor.remove("BDLocConfigManager_config")
                        editor.apply()
                    }

                    // Times are in seconds, and abs() also triggers a check when the stored time
                    // is ahead of the clock. With no stored time, j is 0, so the gap is the whole
                    // current epoch second count.
                    val currentTimeMillis = (System.currentTimeMillis() / 1000)
                    if (abs(currentTimeMillis - j) > configManager.d) {
                        // The check time is saved before configManager.b runs.
                        val now = System.currentTimeMillis() / 1000
                        val edit: SharedPreferences.Editor = sharedPreferences.edit()
                        edit.putLong("BDLocConfigManager_lastCheckTime", now)
                        edit.apply()

                        configManager.b(option1)
                    }
                }
            }
        }

        // The client starts only after the config setup above.
        e2.e_2(locationClient).start()
    }

    companion object {
        /**
         * Built once with the companion. A mode outside 1..4 throws during that initialization.
         * Because c is set to true again below, only g depends on the mode.
         */
        val defaultOptions = e2.i_2().apply {
            b = "all"
            when (e2.h_2.a[0]) {
                1 -> {
                    c = true
                    g = 1
                }
                2 -> {
                    c = false
                    g = 3
                }
                3 -> {
                    g = 2
                    c = true
                }
                4 -> {
                    g = 4
                    c = false
                }
                else -> throw IllegalArgumentException("Illegal this mode : " + m_2.A(1))
            }
            F = 1
            c = true
            // The coordinate type is lowercased with the default locale. a is set only for one of
            // the three accepted names; otherwise it keeps its default.
            val coordType = CoordType.Gcj.type.lowercase(Locale.getDefault())
            if (coordType == "gcj02" || coordType == "bd09" || coordType == "bd09ll") {
                a = coordType
            }
            G = 2
            t = true
        }
    }
}
