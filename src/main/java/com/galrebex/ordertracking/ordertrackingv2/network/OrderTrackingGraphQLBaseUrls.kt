/*
 * Koin scope extension returning a suspend lambda that picks the GraphQL base URL and wraps any
 * failure in a Result.
 */
package com.galrebex.ordertracking.ordertrackingv2.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

internal fun Scope.getOrderTrackingGraphQLBaseUrl(): suspend () -> Result<String> = suspend {
    runCatching {
        // The environment is read on each invocation, so a switch applies to the next call; Prod
        // maps to PROD and every other value maps to QA.
        when (getSelectedEnvironmentUseCase().invoke()) {
            Environment.Prod -> OrderTrackingGraphQLServer.PROD.baseUrl
            else -> OrderTrackingGraphQLServer.QA.baseUrl
        }
    }
}
