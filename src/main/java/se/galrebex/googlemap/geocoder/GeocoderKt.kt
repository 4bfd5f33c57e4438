package se.galrebex.googlemap.geocoder

import android.location.Geocoder
import com.galrebex.car.locator.domain.usecase.VersionCheck
import geocoding.AddressGeocoder

/**
 * Creates a [AddressGeocoder] using the default implementation.
 * @param geocoder the [Geocoder] to use
 * @param buildVersionProvider the [VersionCheck] to use
 * @return the [AddressGeocoder]
 */
fun AddressGeocoder.Companion.createVolvoGeocoder(
    geocoder: Geocoder,
    buildVersionProvider: VersionCheck
): AddressGeocoder {
    // Callers get only the AddressGeocoder interface, because the implementation class is
    // internal.
    return VolvoGeocoderImpl(geocoder, buildVersionProvider)
}
