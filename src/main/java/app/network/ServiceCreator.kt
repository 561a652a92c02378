package app.network

/**
 * Makes API services; RetrofitServiceFactory is the one the graph binds.
 */
interface ServiceCreator
