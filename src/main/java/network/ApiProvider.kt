package network

import retrofit2.Retrofit

/**
 * Holds the Retrofit instance [client] that the app's API services are created from.
 */
class ApiProvider(val client: Retrofit)
