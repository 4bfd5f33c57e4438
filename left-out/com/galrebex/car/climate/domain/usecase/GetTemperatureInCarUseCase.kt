/*
 * Gives a flow of the temperature inside a car, expressed in the unit from a supplied flow. The
 * builder wraps the private combining function in the fun interface, and each invoke joins the
 * repository's climate state for the VIN with the unit flow.
 */
package com.galrebex.car.climate.domain.usecase

import climate.state.ClimateState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.weather.domain.Temperature
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Gives us a flow of current temperature inside the car. */
public fun interface GetTemperatureInCarUseCase {
    /**
     * @param vin: The [Vin] of the selected car.
     */
    fun invoke(vin: Vin): Flow<Temperature?>

    /** Builder class for [GetTemperatureInCarUseCase]. */
    public object TemperatureInCarUseCaseBuilder
}

/**
 * The unit lambda is called again on each invoke, so every returned flow gets its own unit flow.
 */
public fun GetTemperatureInCarUseCase.TemperatureInCarUseCaseBuilder.build(
    getClimateState: ClimateStateRepository,
    getTemperatureUnit: () -> Flow<TemperatureUnit>
): GetTemperatureInCarUseCase = GetTemperatureInCarUseCase { vin ->
    getTemperatureInCar(
        getClimateState = getClimateState,
        getTemperatureUnit = getTemperatureUnit,
        vin = vin
    )
}

/**
 * combine emits only after both flows have emitted once, then on every later emission from either
 * one. A state without a temperature gives null.
 */
private fun getTemperatureInCar(
    getClimateState: ClimateStateRepository,
    getTemperatureUnit: () -> Flow<TemperatureUnit>,
    vin: Vin
): Flow<Temperature?> =
    getClimateState(vin = vin).combine(getTemperatureUnit()) { climateState: ClimateState, temperatureUnit ->
        climateState.temperature?.convertTo(temperatureUnit, TemperatureConversionAlgorithm.PHYSICAL)
    }
