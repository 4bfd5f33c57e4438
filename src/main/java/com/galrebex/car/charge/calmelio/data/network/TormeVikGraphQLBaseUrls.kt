/*
 * Builds suspend lambdas in a Koin scope that pick a GraphQL base URL. Each call reads the
 * selected environment again. Any exception becomes a failed Result through runCatching. The three
 * lambdas differ only in which server enum they use and where unmatched environments fall back.
 */
package com.galrebex.car.charge.calmelio.data.network

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.core.scope.Scope

internal fun Scope.getBffTormeVikGraphQLBaseUrl(): suspend () -> Result<String> = {
    runCatching {
        val environment: Environment = getSelectedEnvironmentUseCase().invoke()
        when (environment) {
            Environment.Prod -> BffTormeVikGraphQLServer.PROD.baseUrl
            Environment.QA -> BffTormeVikGraphQLServer.QA.baseUrl
            else -> BffTormeVikGraphQLServer.DEV.baseUrl
        }
    }
}

/**
 * Only Prod maps to production. QA and every other environment get the QA entry, because this enum
 * has no DEV entry.
 */
internal fun Scope.getTormeVikGraphQLBaseUrl(): suspend () -> Result<String> = {
    runCatching {
        val environment: Environment = getSelectedEnvironmentUseCase().invoke()
        when (environment) {
            Environment.Prod -> TormeVikGraphQLServer.PROD.baseUrl
            else -> TormeVikGraphQLServer.QA.baseUrl
        }
    }
}

internal fun Scope.tormeVikGraphQLBaseUrls(): suspend () -> Result<String> = {
    runCatching {
        when (getSelectedEnvironmentUseCase().invoke()) {
            Environment.Prod -> UKTormeVikGraphQLServer.PROD.baseUrl
            Environment.QA -> UKTormeVikGraphQLServer.QA.baseUrl
            else -> UKTormeVikGraphQLServer.DEV.baseUrl
        }
    }
}
