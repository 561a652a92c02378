package http

import network.CompletableFutureAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds the Retrofit every API is made from. The base URL is the system property
 * "ylb.base.url" (the start command and the tests set it to the local server), else
 * http://127.0.0.1:8080/.
 */
object RetrofitBuilder {
    const val BASE_URL_PROPERTY = "ylb.base.url"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    @JvmStatic
    fun createRetrofit(client: OkHttpClient, converterFactory: Converter.Factory): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
            .client(client)
            .addCallAdapterFactory(CompletableFutureAdapterFactory())
            .addConverterFactory(converterFactory)
            .build()
}
