/*
 * Holds one map point of interest as a mutable, serializable record of place details, address
 * parts, coordinates and route figures. Two properties compute their value on read: rating drops
 * ratings outside its range, and streetAndNumber orders street and number by country. Identity
 * rests only on latitude and longitude, so equals and hashCode ignore every text field.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.models

import se.evtanor.vcc.common.model.maps.googleReverseGeoCode.PoiType
import java.io.Serializable

class VocPoi : Serializable {

    var poiType: PoiType = PoiType.POI_TYPE_LOCATION
    var title: String? = ""
    var subtitle: String? = ""
    var formattedAddress: String? = ""
    var phone: String? = ""
    var website: String? = null
    var openingTitle: String? = null
    var openingHours: String? = null
    var photoURL: String? = null
    var poiAddress: String? = null
    /**
     * Only ratings strictly between 1 and 5 are returned: 4.5 comes back as is, while 5.0 or 1.0
     * yields null.
     */
    var rating: Float? = null
        get() {
            if (field != null && field!! > 1F && field!!.toDouble() < 5.0) {
                return field
            }
            // Out-of-range ratings are discarded for good
            field = null
            return null
        }
    var country: String? = ""
    var countryCode: String? = ""
    var city: String? = ""
    var street: String? = ""
    var streetNumber: String? = ""
    /**
     * When both street and number are present, the stored value is ignored. With street "Main St",
     * number "10" and country "us" the result is "10 Main St"; with "SE" it is "Main St 10".
     */
    var streetAndNumber: String? = ""
        get() {
            return if (!streetNumber.isNullOrEmpty() && !street.isNullOrEmpty()) {
                if (countryCode?.isStreetNumberPrefixedAddress() == true) "$streetNumber $street" else "$street $streetNumber"
            } else {
                field
            }
        }
    var zipCode: String? = ""
    var state: String? = ""
    var isOpen: Boolean? = null
    var isSelected: Boolean = false
    var latitude: Double? = null
    var longitude: Double? = null
    var isDroppedPin = false
    var markerId: String? = null
    var airDistance: String? = null
    var travelTime: String? = null
    var travelDuration: Int? = null
    var id: String = ""

    var attributions: CharSequence? = null

    /**
     * Never null on read, because a missing coordinate becomes 0.0: latitude null and longitude
     * 12.0 give (0.0, 12.0). Setting null clears both coordinates.
     */
    var location: VOCLatLng?
        get() = VOCLatLng(latitude ?: 0.0, longitude ?: 0.0)
        set(value) {
            latitude = value?.latitude
            longitude = value?.longitude
        }

    constructor() {}

    constructor(latitude: Double?, longitude: Double?) {
        this.latitude = latitude
        this.longitude = longitude
    }

    private fun String.isStreetNumberPrefixedAddress(): Boolean {
        // Countries where the street number precedes the street name
        return listOf("AU", "CA", "FR", "GB", "HK", "IN", "IE", "IL",
            "LK", "NZ", "PK", "PH", "SG", "TH", "US", "VN").contains(
            this.uppercase()
        )
    }

    /**
     * Keeps any non-empty title, whereas setTitle replaces the title unless the new one is empty.
     */
    fun adjustTitleForDroppedPin(defaultTitle: String) {
        if (title.isNullOrEmpty()) {
            title = defaultTitle
        }
    }

    /**
     * Two POIs whose coordinates are both null are equal, whatever their titles.
     */
    override fun equals(other: Any?): Boolean {
        val vocPoi = other as? VocPoi
        return vocPoi != null && (latitude == vocPoi.latitude && longitude == vocPoi.longitude)
    }

    override fun hashCode(): Int {
        return 31 * (latitude?.hashCode() ?: 0) + (longitude?.hashCode() ?: 0)
    }


    override fun toString(): String {
        return "Title: $title, subtitle: $subtitle, formattedAddress: $formattedAddress, website: $website, openingTitle: $openingTitle, openingHours$openingHours, photoUrl: $photoURL, phone: $phone, country: $country, countryCode: $countryCode, city: $city, street: $street, streetNumber: $streetNumber, streetAndNumber: $streetAndNumber, zipCode: $zipCode, state: $state"
    }

    fun setTitle(newTitle: String?, defaultTitle: String) {
        title = if (newTitle.isNullOrEmpty()) defaultTitle else newTitle
    }
}
