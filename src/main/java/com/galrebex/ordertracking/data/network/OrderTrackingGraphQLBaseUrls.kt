/*
 * Gives a suspending provider that maps the selected environment to a server address on each call
 * and wraps any exception in a failed Result.
 */
package com.galrebex.ordertracking.data.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

public fun Scope.getOrderTrackingGraphQLBaseUrl(): suspend () -> Result<String> = {
    runCatching {
        val environment: Environment = getSelectedEnvironmentUseCase()()
        // Any environment other than Prod goes to QA.
        val server = when (environment) {
            Environment.Prod -> OrderTrackingGraphQLServer.PROD
            else -> OrderTrackingGraphQLServer.QA
        }
        server.baseUrl
    }
}
