package se.evtanor.vcc.domain.climate.usecase

import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import com.galrebex.car.climate.domain.usecase.ClimateStartStopUseCase
import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateAvailableInMenuUseCase
import com.galrebex.vocmosdk.api.entities.CarInformation
import logging.Logger as Logger3
import se.evtanor.vcc.vehicle.repository.VehicleRepository

fun IsClimateAvailableInMenuUseCase.Companion.create(
    climateStartStopSource: ClimateStartStopSource,
    carInformationUseCases: suspend (String) -> Result<CarInformation>,
): IsClimateAvailableInMenuUseCase = IsClimateAvailableInMenuUseCaseImpl(climateStartStopSource, carInformationUseCases)

fun GetSupportedSolvezaViewTypeUseCase.Companion.create(
    vehicleRepository: VehicleRepository,
    climateStartStopUseCase: ClimateStartStopUseCase,
    logger: Logger3,
): GetSupportedSolvezaViewTypeUseCase =
    GetSupportedSolvezaViewTypeUseCaseImpl(vehicleRepository, climateStartStopUseCase, logger)
