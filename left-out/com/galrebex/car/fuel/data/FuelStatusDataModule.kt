/*
 * Wires fuel status into Koin: one shared repository built from a single data source, a formatter,
 * a container-resolved cache, flag and unit-system checks, car-information use cases and its own
 * IO coroutine scope.
 */
package com.galrebex.car.fuel.data

import com.galrebex.car.cloud.status.createStatusServicesFactory
import com.galrebex.car.fuel.data.datasource.FuelStatusDataSource
import com.galrebex.car.fuel.data.datasource.create
import com.galrebex.car.fuel.data.repository.create
import com.galrebex.car.information.domain.createCarInformationUseCases
import com.galrebex.featureflags.features.car.fuel.createSupportsC3FuelStatusCheck
import logging.Logger as Logger2
import com.galrebex.settings.units.domain.usecases.createGetDistanceVolumeUnitSystemUseCase
import fuelformatter.FuelStatusFormatter
import fuelformatter.create
import fuelrepository.FuelStatusRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

fun fuelStatusDataModule() = module {
    single<FuelStatusRepository> {
        // SupervisorJob keeps one failing child coroutine from cancelling the rest; because it is
        // created inside single, the scope lives as long as the repository.
        FuelStatusRepository.create(
            dataSource = get(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            cache = get(),
            supportsC3FuelStatus = createSupportsC3FuelStatusCheck(this),
            getDistanceVolumeUnitSystemUseCase = createGetDistanceVolumeUnitSystemUseCase(this),
            carInformationUseCases = createCarInformationUseCases(this),
            formatter = get(),
            logger = Logger2,
        )
    }
    // Single, so every consumer shares one data source.
    single<FuelStatusDataSource> { FuelStatusDataSource.create(createStatusServicesFactory(this)) }
    // Factory gives each get() a new formatter, though the single repository asks only once.
    factory<FuelStatusFormatter> { FuelStatusFormatter.create() }
}
