package app.analytics

/**
 * The analytics engine as the device-params source sees it: the config it was started with.
 */
class AnalyticsEngine(@JvmField val config: Config) {
    class Config(@JvmField val appId: String?)
}
