/*
 * Exposes each global-parameter repository operation as a suspend function value read from a Koin
 * scope, so callers depend on function types instead of the internal repository. Results are
 * passed back unchanged.
 */
package com.galrebex.analytics.parameters

import org.koin.core.scope.Scope

/**
 * Looked up in Koin on each getter access; each bound reference below keeps the instance found
 * when its property is read.
 */
@Suppress("unused")
private val Scope.analyticsGlobalParametersRepository: AnalyticsGlobalParametersRepository
    get() = get()

@Suppress("unused")
val Scope.clearAnalyticsGlobalParametersUseCase: suspend () -> Result<Unit>
    get() = analyticsGlobalParametersRepository::clearParameters

@Suppress("unused")
val Scope.getAnalyticsGlobalParameterUseCase: suspend (AnalyticsGlobalParameters) -> Result<String?>
    get() = analyticsGlobalParametersRepository::getParameter

@Suppress("unused")
val Scope.getAnalyticsGlobalParametersUseCase: suspend () -> Result<Map<String, String>>
    get() = analyticsGlobalParametersRepository::getAllParameters

@Suppress("unused")
val Scope.putAnalyticsGlobalParametersUseCase: suspend (Map<AnalyticsGlobalParameters, String>) -> Result<Unit>
    get() = analyticsGlobalParametersRepository::putParameters

@Suppress("unused")
val Scope.removeAnalyticsGlobalParametersUseCase: suspend (List<AnalyticsGlobalParameters>) -> Result<Unit>
    get() = analyticsGlobalParametersRepository::removeParameters
