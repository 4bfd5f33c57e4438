/*
 * Holds one service appointment's data in fields that all default to null, so any subset can be
 * filled; only customerComment and dropOffOption can be reassigned. Two computed properties derive
 * the effective date range and the loaner flag from these fields.
 */
package booking.model

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import com.galrebex.servicebooking.domain.types.TransportModeType

data class AppointmentModel(
    val id: String? = null,
    val vin: String? = null,
    val status: String? = null,
    val customer: PersonModel? = null,
    val dealer: DealerModel? = null,
    val services: List<ServiceModel>? = null,
    val additionalServiceList: List<AdditionalServiceModel>? = null,
    val transportMode: TransportModeType? = null,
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
    val providerDetails: List<ProviderDetailsModel>? = null,
    val mileage: Int? = null,
    val registrationNumber: String? = null
) {
    // Valet dates take precedence over the regular appointment dates when present
    val datePair: Pair<String?, String?>
        get() = if (startingDateValet != null) {
            // Only startingDateValet picks this branch, so a valet start with no valet end gives
            // Pair(start, null) rather than falling back to endingDate.
            Pair(startingDateValet, endingDateValet)
        } else {
            Pair(startingDate, endingDate)
        }

    /**
     * Checks only the nested dropOffOptionModel's sub-options by exact id, not the top-level
     * subDropoffOptions strings; a missing model or list gives false.
     */
    val hasLoanerRequested: Boolean
        get() = dropOffOptionModel?.subDropoffOptions?.any { it.id == "driver_pickup:loaner_requested" } ?: false

    companion object {
    }
}
