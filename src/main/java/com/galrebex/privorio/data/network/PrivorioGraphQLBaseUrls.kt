package com.galrebex.privorio.data.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

// Prod uses the production server; every other environment falls back to QA.
internal fun Scope.getPrivorioGraphQLBaseUrl(): suspend () -> Result<String> = {
    runCatching {
        // The environment is read on every call, so a changed selection applies next time. A
        // failed lookup returns Result.failure instead of throwing.
        val environment = getSelectedEnvironmentUseCase().invoke()

        when (environment) {
            Environment.Prod -> PrivorioGraphQLServer.PROD.baseUrl
            else -> PrivorioGraphQLServer.QA.baseUrl
        }
    }
}
