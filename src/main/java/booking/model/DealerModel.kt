/*
 * Holds one dealer's details, with every constructor parameter defaulted so that partly known data
 * can still build an instance. The coordinates property and distanceFromCar both read latitude and
 * longitude. The property falls back to the map default span when either value is null, and the
 * method returns a kilometre distance from a car position. Several fields are var and can change
 * after construction.
 */
package booking.model

import android.location.Location
import app.geo2.MapDefaults
import booking.model.Coordinates as Coordinates2
import com.galrebex.servicebooking.domain.types.TransportModeType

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
    val supportedTransportModes: List<TransportModeType>? = null,
    var distance: Double? = null,
    var distanceShortFormat: String = "",
    val dsbEnabled: Boolean? = null,
    val isFavourite: Boolean = false,
    val openingHours: String? = null,
    val url: String? = null,

    ) {

    companion object {
        /**
         * Every argument here equals its default, so the result equals DealerModel() called with
         * no arguments.
         */
        fun createEmpty(): DealerModel {
            return DealerModel(
                id = null,
                countryId = null,
                addressLine1 = null,
                addressLine2 = null,
                postalCode = null
            )
        }
    }

    // Composed address on a single line, with the line breaks removed
    val composedAddressText: String get() = composedAddress.lines().joinToString("")

    val coordinates: Coordinates2
        get() {
            return if (latitude != null && longitude != null) {
                Coordinates2(latitude, longitude)
            } else {
                // A dealer missing either coordinate is placed at the default span instead of
                // causing an error.
                MapDefaults.getDefaultSpan()
            }
        }

    // Distance in kilometres, or 0.0 when a position is missing
    fun distanceFromCar(carLatitude: Double?, carLongitude: Double?): Double {
        return if (carLatitude != null && carLongitude != null &&
            latitude != null && longitude != null
        ) {
            val dealerLocation = Location("DealerLocation").apply {
                // this@DealerModel is needed because inside apply the bare name latitude resolves
                // to the Location's own property.
                this.latitude = this@DealerModel.latitude
                this.longitude = this@DealerModel.longitude
            }
            val carLocation = Location("CarLocation").apply {
                this.latitude = carLatitude
                this.longitude = carLongitude
            }
            // distanceTo gives metres as a Float, and dividing by 1000.0 yields a Double, so 2500
            // metres becomes 2.5.
            carLocation.distanceTo(dealerLocation) / 1000.0
        } else {
            0.0
        }
    }

}
