package com.galrebex.push.registration.internal.dataaccess.repositories

import com.galrebex.push.registration.core.error.DataOperationError
import java.io.IOException
import retrofit2.HttpException

/**
 * This is a helper method to make network request and handles error cases.
 * @param request operation that can fail, it's suspending to enable coroutine support.
 * @param onNetworkError maps a network error to the reported error; falls back to [DataOperationError].
 * @param onSuccess maps the response to the result.
 */
internal suspend fun <ResponseT, ResultT> makeNetworkRequest(
    request: suspend () -> ResponseT,
    onNetworkError: ((Exception) -> Exception?)? = null,
    onSuccess: (ResponseT) -> ResultT
): Result<ResultT> {
    // Only HTTP, IO and DataOperationError failures become Result.failure; anything else,
    // including coroutine cancellation, propagates to the caller.
    return try {
        val responseNormalized = onSuccess(request())
        Result.success(responseNormalized)
    } catch (e: HttpException) {
        // A null from onNetworkError falls back to DataOperationError wrapping the original.
        Result.failure(onNetworkError?.invoke(e) ?: DataOperationError(cause = e))
    } catch (e: IOException) {
        Result.failure(onNetworkError?.invoke(e) ?: DataOperationError(cause = e))
    } catch (e: DataOperationError) {
        Result.failure(e)
    }
}
