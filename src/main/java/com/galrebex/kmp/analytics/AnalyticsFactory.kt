/*
 * Android entry point that builds Analytics. It opens a new SQL driver from the held Context on
 * each create call and passes it to AnalyticsComponents.
 */
package com.galrebex.kmp.analytics

import android.content.Context
import database.BasicTextHelper

class AnalyticsFactory(private val context: Context) {

  fun create(
    configuration: Configuration,
    getServerConfiguration: ServerConfigurationProvider,
    getAuthenticationToken: AuthenticationTokenProvider
  ): Analytics =
      AnalyticsComponents.create(
          configuration,
          getServerConfiguration,
          getAuthenticationToken,
          BasicTextHelper(context).createDriver()
      )
}
