package se.evtanor.vcc.servicelayer.weather

import android.location.Location
import se.evtanor.vcc.servicelayer.weather.model.WeatherAQI

/**
 * The weather (or air quality) at a location; null when none can be had.
 */
interface WeatherProvider {
    suspend fun getWeather(location: Location?): WeatherAQI?
}
