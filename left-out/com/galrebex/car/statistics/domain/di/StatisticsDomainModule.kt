/*
 * Registers the statistics domain use cases in Koin as singletons, and StatisticsUseCases is built
 * on the LoadStatisticsUseCase single from this same module.
 */
package com.galrebex.car.statistics.domain.di

import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatusQuery
import com.galrebex.car.fuel.domain.usecase.fuelStatusUseCases
import com.galrebex.car.information.domain.carInformationUseCases
import com.galrebex.car.statistics.domain.usecase.LoadStatisticsUseCase
import com.galrebex.car.statistics.domain.usecase.StatisticsUseCases
import com.galrebex.car.statistics.domain.usecase.create
import com.galrebex.featureflags.features.car.statistics.supportsCarStatisticsRework
import com.galrebex.settings.units.domain.usecases.getDistanceVolumeUnitSystemUseCase
import org.koin.dsl.module

val statisticsDomainModule = module {
    single { LoadStatisticsUseCase.create(carInformationUseCases(), supportsCarStatisticsRework()) }
    // ChargeStatusQuery is resolved from the Koin graph, while the fuel and unit-system use cases
    // come from direct factory calls.
    single { StatisticsUseCases.create(get<LoadStatisticsUseCase>(), fuelStatusUseCases(), get<ChargeStatusQuery>(), getDistanceVolumeUnitSystemUseCase()) }
}
