/*
 * Turns the selected environment into a GraphQL base URL, using suspend providers built from a
 * Koin scope. Each call of a returned lambda reads the environment again and maps it to a server
 * enum entry, whose URL a system property may replace. Any thrown exception comes back as a failed
 * Result.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

internal fun Scope.getOrderCarDetailsGraphQLBaseUrl(): suspend () -> Result<String> {
    return {
        runCatching {
            val baseUrlEnvironment: Environment = getSelectedEnvironmentUseCase().invoke()

            // Every environment except Prod, Mock included, uses the QA URL.
            when (baseUrlEnvironment) {
                Environment.Prod -> OrderCarDetailsGraphQLServer.Prod
                else -> OrderCarDetailsGraphQLServer.QA
            }.baseUrl
        }
    }
}


internal fun Scope.getOrderTrackingGraphQLBaseUrl(): suspend () -> Result<String> {
    return {
        runCatching {
            val baseUrlEnvironment = getSelectedEnvironmentUseCase().invoke()
            when (baseUrlEnvironment) {
                Environment.QA -> OrderTrackingGraphQLServer.QA
                Environment.Prod -> OrderTrackingGraphQLServer.Prod
                // Mock has no server entry of its own, so it reuses QA.
                Environment.Mock -> OrderTrackingGraphQLServer.QA
            }.baseUrl
        }
    }
}
