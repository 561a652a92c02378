/*
 * Wraps a status code, message and nullable payload returned by the network.
 */
package com.galtario.ylb.model

/**
 * 网络返回数据格式
 */
data class ServiceResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
) {
    fun newData(func: (T) -> T): ServiceResponse<T> {
        // A null payload skips func and returns this same instance unchanged.
        return if (data == null) this else copy(data = func(data))
    }
}
