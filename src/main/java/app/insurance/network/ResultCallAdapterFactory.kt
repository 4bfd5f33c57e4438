/*
 * Supplies ResultCall for return types of the form Call<ApiResult<T>>, which is how Retrofit
 * presents a suspend function returning ApiResult<T>; any other type gets null and is left to
 * other factories.
 */
package app.insurance.network

import app.api2.ApiResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * ResultCallAdapterFactory class
 */
class ResultCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        // For Call<ApiResult<QuoteResponseDto>>, callType is ApiResult<QuoteResponseDto> and
        // resultType becomes QuoteResponseDto.
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != ApiResult::class.java) {
            return null
        }
        val resultType = getParameterUpperBound(0, callType as ParameterizedType)
        return ResultCallAdapter(resultType)
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        fun create() = ResultCallAdapterFactory()
    }
}
