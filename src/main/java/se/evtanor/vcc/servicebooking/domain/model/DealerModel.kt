/*
 * Holds a service dealer's identity, address, contact, location and service data, and derives
 * coordinates, distance from a car, a short address and a map position from the optional latitude
 * and longitude. Most fields default to null so a dealer can be built from partial data, and the
 * var fields can be filled in after construction. Each coordinate helper falls back to a sentinel,
 * zero or null when either coordinate is missing.
 */
package se.evtanor.vcc.servicebooking.domain.model

import com.galrebex.servicebooking.domain.model.VOCLatLng
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE

data class DealerModel(
    val name: String? = null,
    var id: String? = null,
    val parmaCode: String? = null,
    val countryId: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val districtName: String? = null,
    val stateName: String? = null,
    val postalCode: String? = null,
    val phoneNumber: String? = null,
        val email: String? = null,

    var composedAddress: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    var dealerTimeZone: TimeZoneModel? = null,
    val comment: String? = null,
    val vccDealerId: String? = null,
    var isValetDealer: Boolean = false,
    val marketId: String? = null,
    val supportedServices: List<ServiceModel>? = null,
    val supportedTransportModes: List<TransportMode>? = null,
    var distance: Double? = null,
    var distanceShortFormat: String = "",
    val dsbEnabled: Boolean? = null,
        val isFavourite: Boolean = false,
        val openingHours: String? = null

) {

    companion object {
        /**
         * Every nullable field is null, the two strings are empty and isValetDealer and
         * isFavourite are false.
         */
        fun empty() = DealerModel()
    }

    /**
     * Get the geo coordinates object of the dealer
     *
     * @return Coordinates object, or COORDINATES_NOWHERE when latitude or longitude missing
     */
    fun coordinates(): Coordinates {
        return (latitude?.let { lat ->
            longitude?.let { lon ->
                Coordinates(lat, lon)
            }
        }) ?: COORDINATES_NOWHERE
    }

    /**
     * Android's distanceTo gives metres as a Float, so 2500 m becomes 2.5 km; if any of the four
     * coordinates is null the result is 0.0, the same as two identical points.
     */
    fun getDistanceInKilometersFrom(carLatitude: Double?, carLongitude: Double?): Double {
        var distanceInKilometers = 0.0
        if (carLatitude != null && carLongitude != null && latitude != null && longitude != null) {
            val dealerLocation = android.location.Location("DealerLocation")
            dealerLocation.latitude = latitude
            dealerLocation.longitude = longitude
            val carLocation = android.location.Location("CarLocation")
            carLocation.latitude = carLatitude
            carLocation.longitude = carLongitude
            distanceInKilometers = carLocation.distanceTo(dealerLocation) / 1000.0
        }
        return distanceInKilometers
    }

    /**
     * Only addressLine1 is used, and it becomes an empty string when null.
     */
    val shortAddress: String
        get() = addressLine1 ?: ""

    val vocPosition: VOCLatLng?
        get() = when {
            // Unlike coordinates(), a missing latitude or longitude yields null here rather than a
            // sentinel.
            latitude != null && longitude != null -> VOCLatLng(latitude, longitude)
            else -> null
        }


}
