/*
 * Fetches weather for a location from a source picked by the selected region. China uses the AQI
 * client, which gives temperature, PM2.5 and city; any other or null region uses the weather
 * client, which gives temperature only. The suspend entry point reads the region flow's first
 * value, then runs the chosen blocking helper on the IO dispatcher. A failed client result yields
 * null instead of throwing.
 */
package se.evtanor.vcc.servicelayer.weather

import android.location.Location
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import se.evtanor.vcc.plugins.vocexternalapi.aqi.AQIClient
import se.evtanor.vcc.plugins.vocexternalapi.weather.WeatherClient
import se.evtanor.vcc.servicelayer.weather.model.WeatherAQI

class WeatherProviderImpl(
    val hereWeatherClient: WeatherClient,
    val aqiClient: AQIClient,
    val getSelectedRegionFlow: () -> Flow<Region?>,
) : WeatherProvider {
    override suspend fun getWeather(location: Location?): WeatherAQI? {
        // A null location returns null before the region is read.
        location ?: return null

        // first() suspends until the flow emits at least once.
        return if (Region.China == getSelectedRegionFlow().first()) {
            withContext(Dispatchers.IO) { getAQI(location) }
        } else {
            withContext(Dispatchers.IO) { getHereWeather(location) }
        }
    }

    fun getAQI(location: Location): WeatherAQI? =
        runBlocking {
            val aqiResult = aqiClient.getAQI(location)
            if (aqiResult.isSuccess) {
                // A successful but null payload still gives a WeatherAQI with every field null.
                aqiResult.getOrNull().let {
                    WeatherAQI(
                        temperature = it?.temperature,
                        pm25 = it?.pm25,
                        city = it?.city,
                    )
                }
            } else {
                null
            }
        }

    fun getHereWeather(location: Location): WeatherAQI? =
        runBlocking {
            val weatherResult =
                hereWeatherClient.getWeather(
                    latitude = location.latitude,
                    longitude = location.longitude,
                )
            if (weatherResult.isSuccess) {
                weatherResult.getOrThrow().let {
                    WeatherAQI(temperature = it.temperature)
                }
            } else {
                null
            }
        }
}
