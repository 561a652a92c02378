package com.galtario.ylb.model

import android.net.Uri

/**
 * The map apps that can navigate to a place, keyed by the name they show.
 */
enum class MapApps(val appName: String) {
    BAIDU("百度地图"),
    AMAP("高德地图"),
    TENCENT("腾讯地图");

    companion object {
        /**
         * Returns null for a name without a matching app.
         */
        fun keyOfOrNull(appName: String): MapApps? {
            return values().firstOrNull { it.appName == appName }
        }
    }
}

/**
 * The link that opens app's route planning to the given place.
 */
fun generateUri(app: MapApps, latitude: String, longitude: String): Uri = when (app) {
    MapApps.BAIDU -> Uri.parse("baidumap://map/direction?destination=$latitude,$longitude&coord_type=gcj02&mode=driving")
    MapApps.AMAP -> Uri.parse("amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dev=0&t=0")
    MapApps.TENCENT -> Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$latitude,$longitude")
}
