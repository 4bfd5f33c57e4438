package com.galrebex.paymentcomponent.data.datasource.retailers

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

/**
 * Provides the base URL for the retailer's GraphQL service.
 *
 * @return A suspending function that resolves the base URL of the retailer's GraphQL service
 * for the currently selected environment.
 */
// region GraphQL-base-URL
internal fun Scope.getRetailersGraphQLBaseUrl(): suspend () -> Result<String> = {
    runCatching {
        // Resolved on each call, so a changed environment selection applies to the next request;
        // failures come back as a failed Result.
        val environment = getSelectedEnvironmentUseCase().invoke()

        // Mock uses the Dev server. A new Environment value breaks compilation here.
        val server = when (environment) {
            Environment.Prod -> RetailersGraphQLServer.Prod
            Environment.QA -> RetailersGraphQLServer.QA
            Environment.Mock -> RetailersGraphQLServer.Dev
        }

        server.baseUrl
    }
}
// endregion
