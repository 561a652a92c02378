package api

/**
 * Receives the outcome of one location request: the city with its coordinates, or the failure.
 */
interface LocationSink {
    fun dispatchResult(cityName: String, longitude: String, latitude: String)

    fun dispatchFailure(error: Throwable)
}
