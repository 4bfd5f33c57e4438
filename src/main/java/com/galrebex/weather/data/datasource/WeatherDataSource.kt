package com.galrebex.weather.data.datasource

import com.galrebex.weather.domain.model.WeatherDto
import se.evtanor.vcc.plugins.vocexternalapi.weather.WeatherClient

/**
 * The weather at a position, from the weather client.
 */
interface WeatherDataSource {
    suspend fun getWeather(latitude: Double, longitude: Double): Result<WeatherDto>

    companion object
}

fun WeatherDataSource.Companion.create(client: WeatherClient): WeatherDataSource = WeatherDataSourceImpl(client)
