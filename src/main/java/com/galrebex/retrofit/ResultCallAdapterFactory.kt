package com.galrebex.retrofit

import network.ApiResult
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory : CallAdapter.Factory() {
    companion object {
        fun create(): ResultCallAdapterFactory = ResultCallAdapterFactory()
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Makes sure the method does indeed return a Call.
        if (getRawType(returnType) != Call::class.java) {
            // Returning null lets Retrofit try the next registered adapter factory.
            return null
        }

        // Find the Call's type param
        val type = getParameterUpperBound(0, returnType as ParameterizedType)

        // if type is not an ApiResult we can not adapt the call
        if (getRawType(type) != ApiResult::class.java) {
            return null
        }

        // Find the wrapped type params
        val apiResultType = getParameterUpperBound(0, type as ParameterizedType)

        return ResultCallAdapter<Any>(apiResultType)
    }
}
