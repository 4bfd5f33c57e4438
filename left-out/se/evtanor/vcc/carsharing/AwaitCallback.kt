/*
 * Turns callback-style APIs into suspend functions: each helper passes block a listener whose
 * callbacks resume the suspended coroutine. awaitCallback folds every outcome into an ApiResult,
 * while awaitApiResult returns the value and rethrows failures.
 */
package se.evtanor.vcc.carsharing

import api.ApiCallback
import com.galrebex.utils.ApiResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.servicelayer.tsp.model.TspException

@Suppress("ThrowableNotThrown")
suspend fun <T> awaitCallback(block: (Response<T>) -> Unit): ApiResult<T> {
    return try {
        val result = suspendCoroutine<T> {
            block(object : Response<T>() {
                override fun onError(error: VOCError?) {
                    // A null error still fails the call, as a TspException around a default
                    // VOCError, so onError always surfaces a TspException.
                    val exception = error?.let {
                        TspException(error)
                    }

                    it.resumeWithException(
                        exception
                            ?: TspException(VOCError())
                    )
                }

                override fun onException(exception: Exception) {
                    it.resumeWithException(exception)
                }

                override fun onResponse(response: T) {
                    it.resume(response)
                }
            })
        }
        ApiResult.Success(result)
    } catch (e: Exception) {
        // Any Exception, whether thrown by block itself or delivered through resumeWithException,
        // becomes a Failure, so awaitCallback returns it instead of throwing.
        ApiResult.Failure(e)
    }
}

suspend fun <T> awaitApiResult(block: (ApiCallback<T>) -> Unit): T {
    // onError fails with e; onMessage never resumes.
    return suspendCancellableCoroutine {
        block(object : ApiCallback<T> {
            override fun onSuccess(result: T) {
                it.resume(result)
            }

            override fun onError(e: Exception) {
                it.resumeWithException(e)
            }

            override fun onMessage(message: String?) {
                // N/A
            }
        })
    }
}
