/*
 * Gives a Koin scope a suspend supplier of the US order-tracking base URL, chosen from the
 * selected environment on each call.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.us

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

internal fun Scope.getUsOrderTrackingBaseUrl(): suspend () -> Result<String> = {
  runCatching {
    when (getSelectedEnvironmentUseCase().invoke()) {
      Environment.Prod -> UsOrderTrackingServer.Prod
      // Mock uses the QA server, and runCatching turns any lookup exception into a failed Result.
      Environment.QA, Environment.Mock -> UsOrderTrackingServer.QA
    }.run { baseUrl }
  }
}
