package app.viewmodel

/**
 * Sent on the shop events once loadRegion has set the city: the saved region, or ShopCity.empty.
 */
object CityFilterChanged
