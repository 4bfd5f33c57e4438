/*
 * Fetches a temperature for a coordinate through the injected weather API and returns it as a
 * Result wrapping a WeatherModel. getWeather calls getTemperature twice, first with the final
 * query flag "true" and then with "false". getTemperature turns any error into null.
 * getWeatherModel makes the request and maps the returned DTO into a WeatherModel.
 */
package se.evtanor.vcc.plugins.vocexternalapi.weather

import se.evtanor.vcc.plugins.vocexternalapi.weather.here.model.HereWeatherDTO
import se.evtanor.vcc.plugins.vocexternalapi.weather.model.WeatherModel
import hereweather.HereWeatherApi as WeatherApi

internal class HereWeatherRestClient(private val weatherAPI: WeatherApi) : WeatherClient {

    override suspend fun getWeather(latitude: Double, longitude: Double): Result<WeatherModel> {
        return try {
            // Try a single observation first, then fall back to the full observation list
            val temperature =
                getTemperature(latitude, longitude, true)?: getTemperature(latitude, longitude, false)?: throw IllegalStateException("Couldn't get a temperature")
            Result.success(WeatherModel(temperature))
        } catch (e: Throwable) {
            // Catching Throwable means both the "Couldn't get a temperature" exception and any
            // other error reach the caller as a failed Result instead of being thrown.
            Result.failure(e)
        }
    }

    /**
     * Returns null both when the request or mapping throws and when the mapped temperature is
     * null, so the caller cannot tell these cases apart.
     */
    private suspend fun getTemperature(latitude: Double, longitude: Double, oneObservation:Boolean): Double? {
        return  try {
            // The Boolean becomes the string "true" or "false", passed as the last query argument.
            getWeatherModel(latitude, longitude, oneObservation.toString()).temperature
        }
        catch (e: Throwable) {
            null
        }
    }

    private suspend fun getWeatherModel(latitude: Double, longitude: Double, oneObservation: String): WeatherModel {
        val hereWeatherDto: HereWeatherDTO =
            weatherAPI.fetchObservation(latitude = latitude, longitude = longitude, "APP_ID_PLACEHOLDER", "APP_CODE_PLACEHOLDER", "observation", "true", oneObservation)
        return WeatherModel().map(hereWeatherDto)
    }

}
