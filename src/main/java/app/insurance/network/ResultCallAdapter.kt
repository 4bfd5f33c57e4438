/*
 * Tells Retrofit to convert the body as the inner type and wraps each call in ResultCall.
 */
package app.insurance.network

import app.api2.ApiResult
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * ResultCallAdapter class
 */
class ResultCallAdapter(
    private val resultType: Type
) : CallAdapter<Type, Call<ApiResult<Type>>> {

    override fun responseType() = resultType

    override fun adapt(call: Call<Type>): Call<ApiResult<Type>> = ResultCall(call)
}
