/*
 * Wraps a Retrofit Call so its callback receives an ApiResult instead of a raw body. Successful
 * replies with a body become SuccessResult, while non-2xx replies are still delivered as a
 * successful Response holding an ErrorResult with the error body parsed into ErrorDto. Network
 * errors, empty success bodies and unparsable error bodies reach onFailure instead. All other Call
 * methods delegate to the wrapped call.
 */
package app.insurance.network

import app.api2.ApiResult
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ResultCall class -> Handle errors from HTTP request
 */
class ResultCall<T>(
    private val proxy: Call<T>
) : Call<ApiResult<T>> {
    override fun enqueue(callback: Callback<ApiResult<T>>) {
        proxy.enqueue(
            object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@ResultCall, t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // A 2xx reply without a body is reported as a failure rather than as a
                    // SuccessResult.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            callback.onResponse(
                                this@ResultCall,
                                Response.success(ApiResult.SuccessResult(body))
                            )
                        } else {
                            callback.onFailure(this@ResultCall, Exception("Response is null"))
                        }
                    } else {
                        // parseErrorBody throws IllegalArgumentException when the error body is
                        // null and Gson throws on malformed JSON; both end in onFailure instead of
                        // escaping the callback.
                        try {
                            callback.onResponse(
                                this@ResultCall,
                                Response.success(ApiResult.ErrorResult(parseErrorBody(response.errorBody())))
                            )
                        } catch (e: Exception) {
                            callback.onFailure(this@ResultCall, e)
                        }
                    }
                }
            }
        )
    }

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun cancel() = proxy.cancel()

    override fun isCanceled(): Boolean = proxy.isCanceled

    /**
     * The clone wraps a clone of the inner call, so it can be enqueued again with the same
     * mapping.
     */
    override fun clone(): Call<ApiResult<T>> = ResultCall(proxy.clone())

    override fun timeout(): Timeout = proxy.timeout()

    override fun execute(): Response<ApiResult<T>> = throw NotImplementedError()

    override fun request(): Request = proxy.request()
}
