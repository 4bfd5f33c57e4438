/*
 * Exposes to a Koin scope a provider that reads additional analytics parameters from the scope's
 * repository.
 */
package com.galrebex.analytics.parameters

import org.koin.core.scope.Scope

@Suppress("unused")
private val Scope.analyticsAdditionalParametersRepository: AnalyticsAdditionalParametersRepository
    get() = get()


/**
 * The repository is looked up in the scope again on every invoke.
 */
@Suppress("unused")
val Scope.getAnalyticsAdditionalParametersUseCase: AnalyticsAdditionalParametersProvider
    get() = AnalyticsAdditionalParametersProvider { analyticsAdditionalParametersRepository.getAll() }
