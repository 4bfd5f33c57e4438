/*
 * Turns a Retrofit Call<T> into a Call<ApiResult<T>>, so HTTP error statuses reach the caller as
 * values rather than as failures. enqueue hands the delegate a ResultCallback, which converts each
 * outcome and reports it against the ResultCall itself. Every other method forwards state,
 * cancellation, the request and the timeout to the wrapped call.
 */
package com.galrebex.retrofit

import okhttp3.Request
import okio.Timeout
import network.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCall<T>(
    private val delegate: Call<T>,
) : Call<ApiResult<T>> {
    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(
            ResultCallback(
                callback,
                this,
            ),
        )
    }

    override fun clone(): Call<ApiResult<T>> {
        // Clones the delegate as well, since a Retrofit call can run only once and the copy needs
        // its own underlying call.
        return ResultCall<T>(delegate.clone())
    }

    /**
     * Only asynchronous use through enqueue is supported; synchronous execution throws
     * NotImplementedError.
     */
    override fun execute(): Response<ApiResult<T>> = throw NotImplementedError()

    override fun isExecuted() = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled() = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    internal class ResultCallback<T>(
        private val callback: Callback<ApiResult<T>>,
        private val resultCall: ResultCall<T>,
    ) : Callback<T> {
        override fun onFailure(
            call: Call<T>,
            throwable: Throwable,
        ) {
            callback.onFailure(resultCall, throwable)
        }

        override fun onResponse(
            call: Call<T>,
            response: Response<T>,
        ) {
            if (response.isSuccessful) {
                // A 2xx with no body, such as a 204, goes to onFailure with "Response is null"
                // instead of becoming a Success.
                response.body()?.let {
                    callback.onResponse(
                        resultCall,
                        Response.success(ApiResult.Success(it)),
                    )
                } ?: callback.onFailure(resultCall, Exception("Response is null"))
            } else {
                // A non-2xx status is delivered as a successful Retrofit response carrying
                // ApiResult.Error; a missing or unparseable error body goes to onFailure instead.
                try {
                    callback.onResponse(
                        resultCall,
                        Response.success(ApiResult.Error(ErrorBodyParser.fromResponseBody(response.errorBody()))),
                    )
                } catch (e: Exception) {
                    callback.onFailure(resultCall, e)
                }
            }
        }
    }
}
