package app.viewmodel

/**
 * Sent on the shop events once the city filter has been set from the saved region.
 */
object CityFilterChanged
