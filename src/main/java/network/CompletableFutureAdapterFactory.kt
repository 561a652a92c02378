/*
 * Chooses the call adapter for Retrofit service methods whose return type is Call. Only
 * Call<ServiceResponse<Foo>>, or a wildcard bounded by ServiceResponse, is accepted, and it gets a
 * kind 0 adapter, so such calls are wrapped in DelegatingCall. A raw Call, or any other type
 * argument, throws. Non-Call return types yield null, so Retrofit asks its other factories.
 */
package network

import com.galtario.ylb.model.ServiceResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.CallAdapter.Factory as CallAdapterFactory
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class CompletableFutureAdapterFactory : CallAdapterFactory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) == Call::class.java) {
            if (returnType is ParameterizedType) {
                val actualTypeArguments = returnType.actualTypeArguments
                if (actualTypeArguments.isEmpty()) {
                    // Guards the index 0 read below.
                    throw IllegalArgumentException("Index 0 not in range [0,${actualTypeArguments.size}) for $returnType")
                }
                // A wildcard argument stands for its upper bound
                var type = actualTypeArguments[0]
                if (type is WildcardType) {
                    type = type.upperBounds[0]
                }
                // For example, Call<ServiceResponse<Foo>> passes here, while Call<String> is
                // rejected.
                if (type is ParameterizedType && type.rawType == ServiceResponse::class.java) {
                    // The ServiceResponse type becomes the response type, so the body converter
                    // decodes into it.
                    return CallAdapterFactoryImpl<Any>(0, type)
                } else {
                    throw IllegalArgumentException("return type must be parameterized as ServiceResponse<Foo> or ServiceResponse<? extends Foo>")
                }
            } else {
                throw IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>")
            }
        } else {
            return null
        }
    }
}
