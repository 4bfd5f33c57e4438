/*
 * Adds a factory on the TemperatureProvider companion that builds GetWeatherUseCaseImpl from a
 * suspending gRPC stub supplier, a Celsius converter and a car-coordinates lookup keyed by a
 * string.
 */
package com.galrebex.car.weather.data

import com.galrebex.conncar.weather.WeatherServiceGrpcKt.WeatherServiceCoroutineStub
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.location.Coordinates
import app.weather.temperature.TemperatureConverter
import app.weather.temperature.TemperatureProvider

/**
 * Every argument is passed straight through; the dispatcher defaults to Dispatchers.Default, so
 * callers may omit it.
 */
public fun TemperatureProvider.Companion.createGetWeatherUseCase(
    grpc: suspend () -> Result<WeatherServiceCoroutineStub>,
    getCelsiusTemperatureInCurrentUnit: TemperatureConverter,
    getCarCoordinates: (String) -> Flow<Coordinates?>,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
): TemperatureProvider = GetWeatherUseCaseImpl(
    grpc = grpc,
    getCelsiusTemperatureInCurrentUnit = getCelsiusTemperatureInCurrentUnit,
    getCarCoordinates = getCarCoordinates,
    dispatcher = dispatcher,
)
