package se.evtanor.vcc.plugins.vocexternalapi.aqi

import android.location.Location
import se.evtanor.vcc.plugins.vocexternalapi.aqi.model.AQIModel

/**
 * The air quality (with the temperature) at a location; a failure comes back as Result.failure.
 */
interface AQIClient {
    suspend fun getAQI(location: Location): Result<AQIModel?>
}
