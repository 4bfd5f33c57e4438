/*
 * Returns a suspending lambda that maps the selected environment to a server base URL each time it
 * runs: Prod gives PROD, anything else QA, and thrown errors become a failed Result.
 */
package com.galrebex.car.assets.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

internal fun Scope.getGraphQLBaseUrl(): suspend () -> Result<String> = {
    runCatching {
        val server = when (getSelectedEnvironmentUseCase().invoke()) {
            Environment.Prod -> GraphQLServer.PROD
            else -> GraphQLServer.QA
        }
        server.baseUrl
    }
}
