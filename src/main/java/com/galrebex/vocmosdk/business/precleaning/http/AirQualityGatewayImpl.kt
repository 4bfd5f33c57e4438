/*
 * Builds a signed air-quality request URL from the vehicle's VIN, a location and an API key, sends
 * it through AirQualityApi, and returns the body text or a failure. generateSign and the hex
 * helper produce the sign parameter. getAirQualityData fills the URL template, turns an
 * unsuccessful or bodiless reply into HttpError.UnsuccessfulResponse and any other exception into
 * VocmoEx, and rethrows coroutine cancellation.
 */
package com.galrebex.vocmosdk.business.precleaning.http

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.service.http.entities.HttpError
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody

private const val AIR_QUALITY_URL =
    "https://telematics.autonavi.com/acme/weather-aqi/?channel=acme&output=json&acme_anti_cache=65134&vin={vin}&latitude={latitude}&longitude={longitude}&language=en&sign={sign}"

class AirQualityGatewayImpl(
    private val airQualityApi: AirQualityApi,
    private val vehicleData: VehicleData,
) : AirQualityGateway {

    // Request signature: upper-case hex MD5 of the prefix, the coordinates and the API key.
    private fun generateSign(
        location: Location,
        apiKey: String,
    ): String {
        // Longitude comes before latitude here, and "@" separates them from the key.
        val inputString = "acme${location.longitude}${location.latitude}@$apiKey"
        val digest = MessageDigest.getInstance("MD5").digest(inputString.toByteArray())

        return digest.toHexString().uppercase()
    }

    /**
     * Each byte becomes two lowercase hex digits, so byte -1 gives "ff" and a 16-byte digest gives
     * 32 characters.
     */
    private fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }

    override suspend fun getAirQualityData(
        apiKey: String,
        location: Location,
    ): VocmoResult<String, VocmoError> {
        // The placeholders are replaced as plain text with no URL encoding. The sign uses the same
        // coordinate text that is placed in the URL.
        val link = AIR_QUALITY_URL.replace("{vin}", vehicleData.vin)
            .replace("{latitude}", location.latitude.toString())
            .replace("{longitude}", location.longitude.toString())
            .replace("{sign}", generateSign(location, apiKey))

        return try {
            val response = airQualityApi.sendAirQualityIndexRequest(link)
            val res = response.body()
            // A 2xx reply with a null body is still a failure, carrying that status code and the
            // error body text.
            val result = when (res != null && response.isSuccessful) {
                true -> VocmoResult.Success(res)
                else -> VocmoResult.Failure(
                    HttpError.UnsuccessfulResponse(
                        "Could not get ${ResponseBody::class.java.simpleName}. ${response.errorBody()?.string()}",
                        response.code(),
                    ),
                )
            }
            // The body text is read only on success, and an I/O error while reading falls into the
            // generic catch below.
            when (result) {
                is VocmoResult.Success -> VocmoResult.Success(result.value.string())
                is VocmoResult.Failure -> result
            }
        } catch (exCancelled: CancellationException) {
            // Rethrowing keeps cancellation from being turned into a Failure, so the cancelled
            // caller stops instead of getting a result.
            throw exCancelled
        } catch (exCatched: Exception) {
            // Any other thrown exception becomes a failure that keeps it as the cause.
            VocmoResult.Failure(VocmoEx(message = exCatched.message ?: "Unknown error", ex = exCatched))
        }
    }
}
