package se.galrebex.googlemap.geocoder

import android.location.Address
import android.location.Geocoder
import app.volvo.VolvoPoi
import com.galrebex.car.charge.braderel.domain.usecase.GeocodeListenerCaster
import com.galrebex.car.locator.domain.usecase.VersionCheck
import geocoding.AddressGeocoder
import geocoding.VolvoAddress as FormattedAddress
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements AddressGeocoder on the platform Geocoder, using the listener API on Android 13+ and
 * the blocking call on older versions.
 */
internal class VolvoGeocoderImpl(
    private val geocoder: Geocoder,
    private val buildVersionProvider: VersionCheck
) : AddressGeocoder {
    private val tag = this::class.java.simpleName

    override suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double
    ): Result<VolvoPoi> {
        // Every Throwable from the lookup except cancellation is returned as Result.failure, so
        // callers never see any other exception thrown.
        return try {
            val address = queryAddress(latitude, longitude)
            // If no address is found, the POI still has an id built from the coordinates, e.g.
            // "57.7,11.97", with no name or address line.
            val poi = address?.let {
                VolvoPoi(
                    poiId = "$latitude,$longitude",
                    name = it.thoroughfare,
                    address = formatStreetLine(it),
                    latitude = latitude,
                    longitude = longitude
                )
            } ?: VolvoPoi(
                poiId = "$latitude,$longitude"
            )
            Result.success(poi)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Reverse-geocodes the coordinates and converts the result into a [FormattedAddress].
     *
     * For US/Canada (US/CA) we format the address line as "number street" and for other countries
     * as "street number". This is a very simplistic approach and may not be correct for all
     * languages
     *
     * @param latitude the latitude of the location
     * @param longitude the longitude of the location
     * @return a [Result] containing the formatted address or a [Throwable] if an error occurred
     */
    override suspend fun reverseGeocodeToAddress(
        latitude: Double,
        longitude: Double
    ): Result<FormattedAddress> {
        return try {
            val address = queryAddress(latitude, longitude)
            // If no address is found, an empty FormattedAddress is returned as a success, not a
            // failure.
            val codableAddress = address?.let {
                FormattedAddress(formattedAddress = formatStreetLine(it))
            } ?: FormattedAddress()
            Result.success(codableAddress)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns null when there is no thoroughfare. A missing subThoroughfare leaves a leading space
     * (US/CA) or a trailing space (elsewhere), e.g. " Main St" or "Main St ".
     */
    private fun formatStreetLine(address: Address): String? {
        // formatting the address depending on the country because the number can
        // appear before or after the street on different locations
        address.thoroughfare?.let {
            // The country code is uppercased first, so "us" and "ca" also match.
            val isUsOrCanada =
                address.countryCode?.uppercase() == "US" || address.countryCode?.uppercase() == "CA"
            return if (isUsOrCanada) {
                "${address.subThoroughfare ?: ""} ${address.thoroughfare}"
            } else {
                "${address.thoroughfare} ${address.subThoroughfare ?: ""}"
            }
        } ?: return null
    }

    private suspend fun queryAddress(latitude: Double, longitude: Double): Address? {
        return when {
            // The listener overload of getFromLocation only exists from API 33, so older devices
            // need the blocking path.
            buildVersionProvider.isAndroid13OrNewer() -> fromLocationAsync(
                geocoder,
                latitude,
                longitude
            )

            else -> fromLocationSync(geocoder, latitude, longitude)
        }
    }

    private fun fromLocationSync(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): Address? {
        // Blocks the calling thread. A null list and an empty list both give null.
        @Suppress("DEPRECATION")
        return geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
    }

    /**
     * Suspends until GeocodeCallback resumes cont. Only one result is requested.
     */
    private suspend fun fromLocationAsync(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): Address? = suspendCancellableCoroutine { cont ->
        geocoder.getFromLocation(
            latitude,
            longitude,
            1,
            GeocodeListenerCaster.toGeocodeListener(GeocodeCallback(cont, this@VolvoGeocoderImpl))
        )
    }
}
