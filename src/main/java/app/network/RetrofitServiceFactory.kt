/*
 * Creates an implementation of a Retrofit service interface from a given Retrofit instance.
 */
package app.network

import retrofit2.Retrofit

class RetrofitServiceFactory : app.network.ServiceCreator  {
  fun <T> createService(retrofit: Retrofit, clazz: Class<T>): T = retrofit.create(clazz)
}
