/*
 * Picks the support GraphQL base URL from the selected environment, production for Prod and
 * staging otherwise, and returns any failure as a Result.
 */
package com.galrebex.car.software.data.releasenotes.graphql

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

internal fun Scope.getSupportGraphQLBaseUrl(): suspend () -> Result<String> = {
    runCatching {
        when (getSelectedEnvironmentUseCase().invoke()) {
            Environment.Prod -> GraphQLServer.PROD
            else -> GraphQLServer.STAGING
        }.baseUrl
    }
}
