/*
 * Runs a Retrofit call and turns it into a FeedbackAnalytics result. A successful response with a
 * body goes to the caller's onSuccess mapper, and anything else becomes an UNSUCCESSFUL_RESPONSE
 * failure.
 */
package se.evtanor.vcc.plugins.inappengagement.data.network

import java.io.IOException
import retrofit2.Response
import su.ApiEnvelope

internal open class BaseNetworkClient {
    suspend fun <ResponseT, ResultT> makeRequest(
        requestBlock: suspend () -> Response<ApiEnvelope<ResponseT>>,
        onSuccess: (ApiEnvelope<ResponseT>) -> FeedbackAnalytics<ResultT>,
    ): FeedbackAnalytics<ResultT> = try {
        requestBlock.invoke().let { response ->
            response.body()?.takeIf {
                response.isSuccessful
            }?.let { body ->
                onSuccess(body)
            } ?: FeedbackAnalytics.Failure(NetworkErrorType.UNSUCCESSFUL_RESPONSE)
        }
    } catch (e: IOException) {
        // Only IOException is caught here; any other exception propagates to the caller.
        FeedbackAnalytics.Failure(NetworkErrorType.COMMUNICATION_ERROR)
    }
}
