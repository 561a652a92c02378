package api

/**
 * The general Retrofit service, created from the app's Retrofit instance.
 */
interface ApiService
