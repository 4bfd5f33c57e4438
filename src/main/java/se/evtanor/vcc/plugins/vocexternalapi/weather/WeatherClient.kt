package se.evtanor.vcc.plugins.vocexternalapi.weather

import se.evtanor.vcc.plugins.vocexternalapi.weather.model.WeatherModel

/**
 * The current weather at a position; a failure comes back as Result.failure.
 */
interface WeatherClient {
    suspend fun getWeather(latitude: Double, longitude: Double): Result<WeatherModel>
}
