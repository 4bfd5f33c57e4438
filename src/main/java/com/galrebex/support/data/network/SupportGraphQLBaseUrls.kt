package com.galrebex.support.data.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

/**
 * Returns a suspending provider that maps the selected environment to the support GraphQL base
 * URL, wrapped in Result.
 */
fun Scope.getSupportGraphQLBaseUrl(): suspend () -> Result<String> = {
    runCatching {
        // The environment is read on each invocation, so a later switch changes the URL returned.
        val currentEnvironment = getSelectedEnvironmentUseCase().invoke()
        // Environments other than Prod and QA fall back to TEST.
        when (currentEnvironment) {
            Environment.Prod -> SupportGraphQLServer.PROD
            Environment.QA -> SupportGraphQLServer.QA
            else -> SupportGraphQLServer.TEST
        }.baseUrl
    }
}
