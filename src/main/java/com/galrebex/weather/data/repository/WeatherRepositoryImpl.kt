/*
 * Turns the vehicle's position stream into a weather stream. Each coordinates emission from the
 * injected lookup for the vin becomes one data-source request, and an emission with no coordinates
 * becomes null without any request.
 */
package com.galrebex.weather.data.repository

import com.galrebex.weather.data.datasource.WeatherDataSource
import com.galrebex.weather.domain.model.WeatherDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repositories.WeatherRepository
import app.location.Coordinates

class WeatherRepositoryImpl(
    private val dataSource: WeatherDataSource,
    private val getCarCoordinatesStatusUseCase: (vin: String) -> Flow<Coordinates?>
) : WeatherRepository {
    override fun getLegacyWeather(vin: String): Flow<WeatherDto?> {
        return getCarCoordinatesStatusUseCase(vin).map { carCoordinates ->
            if (carCoordinates != null) {
                dataSource.getWeather(
                    latitude = carCoordinates.latitude,
                    longitude = carCoordinates.longitude
                ).getOrNull()
            } else {
                null
            }
        }
    }
}
