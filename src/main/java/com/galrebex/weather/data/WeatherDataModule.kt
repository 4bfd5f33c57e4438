/*
 * Declares Koin singletons so one weather data source, built over a WeatherClient, feeds one
 * weather repository.
 */
package com.galrebex.weather.data

import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase
import com.galrebex.weather.data.datasource.WeatherDataSource
import com.galrebex.weather.data.datasource.create
import com.galrebex.weather.data.repository.create
import org.koin.dsl.module
import se.evtanor.vcc.plugins.vocexternalapi.weather.WeatherClient
import repositories.WeatherRepository

val weatherDataModule =
    module {
        // Built lazily once; WeatherClient must be defined in another loaded module or resolution
        // fails.
        single<WeatherDataSource> { WeatherDataSource.create(get<WeatherClient>()) }
        single<WeatherRepository> {
            WeatherRepository.create(get<WeatherDataSource>(), getCarCoordinatesStatusUseCase())
        }
    }
