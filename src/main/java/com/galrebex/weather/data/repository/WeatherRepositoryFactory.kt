/*
 * Builds a WeatherRepository from a weather data source and a function that maps a VIN to a Flow
 * of that car's coordinates. The implementation type stays hidden from callers.
 */
package com.galrebex.weather.data.repository

import app.location.Coordinates
import com.galrebex.weather.data.datasource.WeatherDataSource
import kotlinx.coroutines.flow.Flow
import repositories.WeatherRepository

fun WeatherRepository.Companion.create(
    dataSource: WeatherDataSource,
    getCarCoordinatesStatusUseCase: (vin: String) -> Flow<Coordinates?>,
): WeatherRepository = WeatherRepositoryImpl(dataSource, getCarCoordinatesStatusUseCase)
