/*
 * Reports the type inside ApiResult as the response type, so converters decode the body as T, and
 * wraps each call in ResultCall.
 */
package com.galrebex.retrofit

import network.ApiResult
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class ResultCallAdapter<T>(
    private val resultType: Type,
) : CallAdapter<T, Call<ApiResult<T>>> {
    override fun responseType() = resultType

    override fun adapt(call: Call<T>): Call<ApiResult<T>> {
        return ResultCall<T>(call)
    }
}
