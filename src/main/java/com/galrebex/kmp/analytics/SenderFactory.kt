/*
 * Builds Sender instances. createDefaultSender fills in a new ApiClient over the default engine
 * and the IO dispatcher, so SenderImpl's network work runs on IO.
 */
package com.galrebex.kmp.analytics

import analytics.logging.Logger
import com.galrebex.kmp.analytics.network.ApiClient
import com.galrebex.kmp.analytics.network.createApiClient
import com.galrebex.kmp.analytics.network.createDefaultEngine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object SenderFactory {

  /**
   * Declared inside this object, this extension on the Sender companion reads as
   * Sender.createSender but is only callable within SenderFactory's scope.
   */
  fun Sender.Companion.createSender(
    api: ApiClient,
    logger: Logger,
    getServerConfiguration: ServerConfigurationProvider,
    getAuthenticationToken: AuthenticationTokenProvider,
    dispatcher: CoroutineDispatcher
  ): Sender = SenderImpl(api, logger, getServerConfiguration, getAuthenticationToken, dispatcher)

  fun createDefaultSender(
    getServerConfiguration: ServerConfigurationProvider,
    getAuthenticationToken: AuthenticationTokenProvider,
    logger: Logger
  ) =
      Sender.createSender(
          api = ApiClient.createApiClient(createDefaultEngine()),
          logger = logger,
          getServerConfiguration = getServerConfiguration,
          getAuthenticationToken = getAuthenticationToken,
          dispatcher = Dispatchers.IO)
}
