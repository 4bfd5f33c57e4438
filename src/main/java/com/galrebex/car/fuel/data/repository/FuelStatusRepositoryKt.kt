/*
 * Adds a factory to the FuelStatusChannel companion that builds the fuel status repository,
 * passing each dependency through unchanged.
 */
package com.galrebex.car.fuel.data.repository

import app.fuel.status.FuelStatusChannel
import com.galrebex.car.fuel.data.datasource.FuelStatusDataSource
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.settings.units.domain.entity.UnitSystem
import fuel.status.mapping.FuelStatusMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger

internal fun FuelStatusChannel.Companion.createFuelStatusRepository(
    fuelStatusDataSource: FuelStatusDataSource,
    coroutineApplicationScope: CoroutineScope,
    getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
    getUnitSystemUseCase: () -> Flow<UnitSystem>,
    c3DataToDomainFuelStatusMapper: FuelStatusMapper,
    logger: Logger,
): FuelStatusChannel {
    // Callers get the FuelStatusChannel type rather than the implementation class, so they can
    // only use the channel's operations.
    return FuelStatusRepositoryImpl(
        fuelStatusDataSource = fuelStatusDataSource,
        coroutineApplicationScope = coroutineApplicationScope,
        getCarInformationUseCase = getCarInformationUseCase,
        getUnitSystemUseCase = getUnitSystemUseCase,
        c3DataToDomainFuelStatusMapper = c3DataToDomainFuelStatusMapper,
        logger = logger,
    )
}
