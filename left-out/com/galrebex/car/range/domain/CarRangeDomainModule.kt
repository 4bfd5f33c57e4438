/*
 * Registers Koin factories for the car range domain, so each lookup creates a new instance.
 * GetCarRangeUseCase is built from providers and from a ChargeStatusQuery and mapper resolved from
 * the container.
 */
package com.galrebex.car.range.domain

import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatusQuery
import com.galrebex.car.fuel.domain.usecase.fuelStatusProvider
import com.galrebex.car.information.domain.carInformationProvider
import com.galrebex.car.range.domain.usecase.GetCarRangeUseCase
import com.galrebex.car.range.domain.usecase.build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mapper.CarRangeDataToDomainMapper
import mapper.create
import org.koin.core.module.Module
import org.koin.dsl.module

public fun carRangeDomainModule(): Module = module {
    factory {
        // Each instance gets its own CoroutineScope on Dispatchers.Default; the SupervisorJob
        // keeps one failed child from cancelling the others.
        GetCarRangeUseCase.build(
            carIdProvideProvider = carInformationProvider(),
            getFuelStatusUseCase = fuelStatusProvider(),
            remoteChargeStatusQuery = get<ChargeStatusQuery>(),
            carRangeDataToDomainMapper = get<CarRangeDataToDomainMapper>(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        )
    }
    // Satisfies the mapper lookup above; Koin resolves it only when called.
    factory<CarRangeDataToDomainMapper> { CarRangeDataToDomainMapper.create() }
}
