/*
 * Holds one booking as nullable fields that all default to null, and derives two answers from
 * them. The check for the special drop-off reads the sub-options nested in dropOffOptionModel, not
 * the top-level subDropoffOptions list.
 */
package se.evtanor.vcc.servicebooking.domain.model

import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode

data class AppointmentModel (
    val id: String? = null,

    val vin: String? = null,

    val status: String? = null,

    val customer: PersonModel? = null,

    val dealer: DealerModel? = null,

    val services: List<ServiceModel>? = null,

    val additionalServiceList: List<AdditionalServiceModel>? = null,

    val transportMode: TransportMode? = null,

    val startingDate: String? = null,

    val endingDate: String? = null,

    val startingDateValet: String? = null,

    val endingDateValet: String? = null,

    val pstResource: String? = null,

    val pstPreference: Int? = null,

    var customerComment: String? = null,

    var dropOffOption: String? = null,

    val subDropoffOptions: List<String>? = null,

    val dropOffOptionModel: DropOffOptionModel? = null,

    val pickupAddress: String? = null,

    val deliveryAddress: String? = null,

    val pickupLatitude: Double? = null,

    val pickupLongitude: Double? = null,

    val deliveryLatitude: Double? = null,

    val deliveryLongitude: Double? = null,

    val providerDetails: List<ProviderDetailsModel>? = null
) {

    /**
     * Yields true only when dropOffOptionModel and its sub-option list both exist and some entry's
     * id matches exactly; a null at either level gives false.
     */
    fun hasLuxeBooking(): Boolean {
        return this.dropOffOptionModel?.subDropoffOptions?.let {
            it.any { subDropoffOption -> subDropoffOption.id == "driver_pickup:loaner_requested" }
        } ?: false
    }

    /**
     * Only startingDateValet decides the branch, so a valet start "A" with no valet end returns
     * ("A", null) and ignores startingDate entirely.
     */
    fun getScheduledTime(): Pair<String?, String?> {
        return if (startingDateValet != null) {
            Pair(startingDateValet, endingDateValet)
        } else {
            Pair(startingDate, endingDate)
        }
    }

    companion object {
        const val CANCELLED = "cancelled"
        const val COMPLETED = "completed"
        const val VALET = "valet"
    }
}
