package geocoding

import app.volvo.VolvoPoi as Poi

/**
 * API for fetching address from geocoding provider.
 * */
interface AddressGeocoder {
    /**
     * Perform address lookup for GPS coordinates, result is internal Poi type.
     */
    suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
    ): Result<Poi>

    /**
     * Perform address lookup for GPS coordinates, result is mapped to [VolvoAddress].
     */
    suspend fun reverseGeocodeToAddress(
        latitude: Double,
        longitude: Double,
    ): Result<VolvoAddress>

    /**
     * Empty companion so extension functions can be declared on AddressGeocoder itself, as
     * AddressGeocoder.Companion.
     */
    companion object
}
