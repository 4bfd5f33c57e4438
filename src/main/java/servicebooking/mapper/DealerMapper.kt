/*
 * Converts an API Dealer into a DealerModel. It flattens the address lines, picks one contact
 * email, and takes the coordinates and time zone from nested objects. Those nested values become
 * null when their source is missing.
 */
package servicebooking.mapper

import booking.model.DealerModel
import booking.model.TimeZoneModel
import com.galrebex.servicebooking.data.api.models.Dealer

fun Dealer.toDealerModel(): DealerModel {
    val dealerId = this.vccDealerId
    val dealerParmaCode = this.parmaPartnerCode
    // Address lines are joined with the default ", " separator, so ["A", "B"] becomes "A, B". The
    // workshop email wins over the general contact email when both are set. Latitude and longitude
    // are null without a geo code.
    return DealerModel(
        name = this.name,
        id = this.id,
        parmaCode = dealerParmaCode,
        addressLine1 = this.addressLines?.joinToString(),
        addressLine2 = this.cityName,
        districtName = this.districtName,
        stateName = this.stateName,
        postalCode = this.postalCode,
        phoneNumber = this.phone,
        email = this.workshopEmail ?: this.generalContactEmail,
        latitude = this.geoCode?.latitude,
        longitude = this.geoCode?.longitude,
        // The time zone model is always built; its fields stay null when the dealer has no time zone.
        dealerTimeZone = this.timeZone.let {
            val id = it?.id
            val baseUtcOffset = it?.baseUtcOffset
            val displayName = it?.displayName
            val tzdbName = it?.tzdbName
            TimeZoneModel(
                id = id,
                baseUtcOffset = baseUtcOffset,
                displayName = displayName,
                tzdbName = tzdbName,
            )
        },
        vccDealerId = dealerId,
        marketId = marketId,
    )
}
