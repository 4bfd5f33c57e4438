/*
 * Builds the VinFlowUseCase implementation by passing four sources through unchanged: selected
 * VIN, temperature, odometer status and car information.
 */
package com.galrebex.codev.data

import app.session.VinFlowSupplier
import app.weather.temperature.TemperatureProvider
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.codev.domain.usecases.VinFlowUseCase

/**
 * It is public, unlike the repository factory, so callers can build the use case without the Koin
 * module.
 */
public fun VinFlowUseCase.Companion.createGetCoDevVehicleUseCase(
    getSelectedVin: VinFlowSupplier,
    getWeather: TemperatureProvider,
    getOdometerUseCase: GetOdometerStatusUseCase,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
): VinFlowUseCase = GetCoDevVehicleUseCaseImpl(
    getSelectedVin = getSelectedVin,
    getWeather = getWeather,
    getOdometerUseCase = getOdometerUseCase,
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
)
