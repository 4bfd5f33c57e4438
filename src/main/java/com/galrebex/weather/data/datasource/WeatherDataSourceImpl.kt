/*
 * Fetches weather for a coordinate pair from the client and keeps only the temperature in the
 * returned result. A failed call is passed on as a failure without mapping.
 */
package com.galrebex.weather.data.datasource

import com.galrebex.weather.domain.model.WeatherDto
import se.evtanor.vcc.plugins.vocexternalapi.weather.WeatherClient

class WeatherDataSourceImpl(private val client: WeatherClient) : WeatherDataSource {
    override suspend fun getWeather(latitude: Double, longitude: Double): Result<WeatherDto> {
        return client.getWeather(latitude, longitude).map { weather ->
            WeatherDto(weather.temperature)
        }
    }
}
