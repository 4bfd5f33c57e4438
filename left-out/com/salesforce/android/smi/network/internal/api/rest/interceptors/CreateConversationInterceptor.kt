package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.UUIDUtils
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Interceptor that automatically recreates a conversation when sending a message or file
 * fails with a 403 response.
 *
 * The conversation ID is read from the request path and passed to
 * [RestService.createConversation]. If that succeeds, or no conversation ID could be read,
 * the original request is sent again; otherwise a synthetic 400 response is returned.
 */
internal class CreateConversationInterceptor(
    private val restService: RestService
) : AbstractInterceptor() {

    private val logger = Logger.getLogger(TAG)

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = request.let(chain::proceed)
        if (response.code == 403) {
            // The 403 response is dropped, and closing it frees its connection before the same
            // request is sent again.
            response.close()
            logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: ${response.code}")
            // Path segment 3 should hold the conversation ID. If it is missing or not a UUID, this
            // is null, and the request is retried without creating a conversation.
            val conversationId = UUIDUtils.fromStringOrNull(response.request.url.pathSegments.getOrNull(3))
            conversationId?.let { enforceCreateConversation ->
                val createConversationResult = runBlocking { restService.createConversation(enforceCreateConversation) }
                // Any result other than success stops the retry and returns a synthetic 400 built
                // from that result.
                when (createConversationResult) {
                    is Result.Success -> Unit
                    else -> return createSynthetic400Response(createConversationResult, request)
                }
            }
            // We did the best we can, the message response result will be relevant
            return chain.proceed(request)
        } else {
            // Only 403 triggers recovery. Every other status, errors included, passes through
            // untouched.
            return response
        }
    }

    // Only intercept requests that are attempting to send a message or file.
    override fun shouldIntercept(request: Request) =
        when (request.url.pathSegments.first()) {
            "message", "file" -> when (request.method) {
                "POST" -> true
                else -> false
            }
            else -> false
        }

    companion object {
        private val TAG = CreateConversationInterceptor::class.java.name

        fun create(restService: RestService): CreateConversationInterceptor {
            return CreateConversationInterceptor(restService)
        }
    }
}
