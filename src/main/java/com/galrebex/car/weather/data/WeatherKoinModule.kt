/*
 * Registers the weather dependencies with Koin: one shared TemperatureProvider, and a
 * TemperatureConverter that the provider's definition resolves through get().
 */
package com.galrebex.car.weather.data

import com.galrebex.car.cloud.weather.weatherService as weatherServiceFunction
import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase as createGetCoordinatesFunction
import com.galrebex.settings.units.domain.usecases.temperatureUnitProvider
import org.koin.dsl.module
import app.weather.temperature.TemperatureConverter
import app.weather.temperature.TemperatureProvider

val weatherModule = module {
    // Get weather
    single<TemperatureProvider> {
        // No dispatcher is given, so the provider runs on Dispatchers.Default.
        TemperatureProvider.createGetWeatherUseCase(
            grpc = weatherServiceFunction(),
            getCelsiusTemperatureInCurrentUnit = get(),
            getCarCoordinates = createGetCoordinatesFunction(),
        )
    }
    // Get temperature
    factory<TemperatureConverter> {
        // Registered as factory, so each get() builds a new converter, while the single provider
        // keeps the first one it received.
        TemperatureConverter.createCelsiusTemperatureUseCase(
            getTemperatureUnit = temperatureUnitProvider(),
        )
    }
}
