/*
 * Fetches air-quality data for a location: the coordinates are signed, sent to the service with
 * fixed query values, and the reply is mapped to an AQIModel inside a Result.
 */
package se.evtanor.vcc.plugins.vocexternalapi.aqi

import android.location.Location
import crypto.md5
import java.nio.charset.Charset
import se.evtanor.vcc.plugins.vocexternalapi.aqi.model.AQIModel

class AQIClientImpl(private val aqiService: AQIService) : AQIClient {

    override suspend fun getAQI(location: Location): Result<AQIModel?> {
        return try {
            val sign = computeSignature(location.latitude.toString(), location.longitude.toString())
            // A null signature gives a successful Result holding null, so callers must read null
            // as no data rather than as an error.
            if (sign != null) {
                val aqi = aqiService.getAQI(
                    location.latitude.toString(), location.longitude.toString(),
                    "volvo", sign, "json", "smartphone"
                )
                Result.success(AQIModel().map(aqi))
            } else Result.success(null)
        } catch (ex: Throwable) {
            // Errors from the service call or the mapping end up here instead of propagating.
            Result.failure(ex)
        }
    }

    // Request signature: upper-cased hash of the prefixed coordinates and a salt, or null on failure.
    fun computeSignature(latitude: String, longitude: String): String? {
        var signature: String? = null
        // Longitude comes before latitude, so swapping them changes the hash.
        val input = "volvo$longitude$latitude"
        try {
            val charset = Charset.forName("UTF-8")
            val inBytes = input.toByteArray(charset)
            signature = (md5(String(inBytes) + "@SIGNING_SALT_PLACEHOLDER"))?.uppercase()
        } catch (e: Exception) { // suppressed
        }
        return signature
    }

}
