/*
 * Sends event batches over HTTP and reports the outcome as Result<SendResult>. An empty list
 * succeeds without any network call. Otherwise, a one-shot flow fetches the server configuration
 * and token, posts the events through ApiClient, and maps the response status. That flow runs on
 * the injected dispatcher, and first() takes its single value.
 */
package com.galrebex.kmp.analytics

import analytics.logging.Logger
import com.galrebex.kmp.analytics.network.ApiClient
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class SenderImpl(
  private val api: ApiClient,
  private val logger: Logger,
  private val getServerConfiguration: ServerConfigurationProvider,
  private val getAuthenticationToken: AuthenticationTokenProvider,
  private val dispatcher: CoroutineDispatcher
) : Sender {

  /**
   * Any throwable from the providers, the API call or the status mapping is caught and returned as
   * Result.failure rather than thrown. This includes RecoverableException for 502, 503 and 504.
   */
  override suspend fun send(events: List<Event>) =
      if (events.isEmpty()) {
        Result.success(SendResult.Success)
      } else {
        newApiCall(events)
            .map { Result.success(it) }
            .catch { throwable -> emit(Result.failure(throwable)) }
            .flowOn(dispatcher)
            .first()
      }

  private fun newApiCall(events: List<Event>) = flow {
    val serverConfiguration = getServerConfiguration()
    val token = getAuthenticationToken()
    val response = api.sendEvents(serverConfiguration.url, serverConfiguration.apiKey, token, events)
    // A failed API Result rethrows here and therefore surfaces as Result.failure from send.
    emit(response.mapCatching { it.toSendResult() }.getOrThrow())
  }

  private fun HttpResponse.toSendResult(): SendResult {
    val statusCode = status
    return when {
      statusCode.isSuccess() -> SendResult.Success
      // For example, 503 throws here, while 404 falls through to Failure(404).
      statusCode.isServerError() -> throw RecoverableException(statusCode)
      else -> SendResult.Failure(statusCode)
    }
  }

  // Gateway and availability errors are treated as recoverable.
  private fun HttpStatusCode.isServerError() = value in arrayOf(502, 503, 504)
}
