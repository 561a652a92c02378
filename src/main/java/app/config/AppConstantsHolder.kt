package app.config

/**
 * Default navigation settings of the app; DefaultValues keeps the one shared instance.
 */
class AppConstantsHolder(val first: Int, val second: Int)
