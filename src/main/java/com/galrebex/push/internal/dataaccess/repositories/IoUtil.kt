/*
 * Runs a suspending request and turns its outcome into a Result: onSuccess maps the response on
 * success, while HTTP and I/O failures pass through onNetworkError when given or are otherwise
 * wrapped in DataOperationError.
 */
package com.galrebex.push.internal.dataaccess.repositories

import com.galrebex.push.core.error.DataOperationError
import java.io.IOException
import retrofit2.HttpException

/**
 * A helper function to make requests and avoid writing try-catch blocks every time.
 */
internal suspend inline fun <ResponseT, ResultT> makeNetworkRequest(
    request: suspend () -> ResponseT,
    noinline onNetworkError: ((Exception) -> Exception)? = null,
    onSuccess: (ResponseT) -> ResultT
): Result<ResultT> {
    return try {
        Result.success(onSuccess(request()))
    } catch (httpException: HttpException) {
        // The elvis only applies when no mapper was given, since the mapper returns non-null.
        Result.failure(onNetworkError?.invoke(httpException) ?: DataOperationError(cause = httpException))
    } catch (exception: IOException) {
        Result.failure(onNetworkError?.invoke(exception) ?: DataOperationError(cause = exception))
    } catch (dataOperationError: DataOperationError) {
        // Already the domain error, so it is passed on unwrapped; any other exception,
        // cancellation included, propagates to the caller.
        Result.failure(dataOperationError)
    }
}
