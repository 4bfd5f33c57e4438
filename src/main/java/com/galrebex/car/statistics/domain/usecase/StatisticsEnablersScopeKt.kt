/*
 * Koin Scope helper that resolves the StatisticsEnablersUseCase bound in that scope through get(),
 * failing if no definition is registered.
 */
package com.galrebex.car.statistics.domain.usecase

import org.koin.core.scope.Scope

fun Scope.getStatisticsEnablersUseCase(): StatisticsEnablersUseCase = get()
