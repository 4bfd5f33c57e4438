/*
 * Adds a factory to GetSupportedSolvezaViewTypeUseCase's companion, building it through the
 * interface from the vehicle repository, climate capabilities and a logger.
 */
package se.evtanor.vcc.domain.climate.usecase

import com.galrebex.car.climate.domain.usecase.GetClimateCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import logging.Logger as Logger3
import se.evtanor.vcc.vehicle.repository.VehicleRepository

fun GetSupportedSolvezaViewTypeUseCase.Companion.create(
    vehicleRepository: VehicleRepository,
    climateStartStopUseCase: GetClimateCapabilitiesUseCase,
    logger: Logger3,
): GetSupportedSolvezaViewTypeUseCase =
    GetSupportedSolvezaViewTypeUseCaseImpl(vehicleRepository, climateStartStopUseCase, logger)
