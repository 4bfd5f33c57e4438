/*
 * Models the three kinds of time-slot request as a sealed hierarchy, so a when over
 * TimeSlotRequestModel must handle Luxe, Standard and Valet, while startDateTime can be read
 * without matching on the variant.
 */
package se.evtanor.vcc.servicebooking.domain.model

sealed class TimeSlotRequestModel(open val startDateTime: String ) {

    /**
     * Identifies the dealer by a numeric id and carries no vehicle or service selections.
     */
    data class Luxe(
        val dealershipId: Long,
        override val startDateTime: String,
        val endDateTime : String,
        val type: String
    ) : TimeSlotRequestModel(startDateTime)

    data class Standard(
        val vin: String,
        val market: String,
        val language: String,
        val dealerId: String,
        override val startDateTime: String,
        val endDateTime: String,
        val selectedTransportOptionUid: String,
        val selectedPrimaryServices: MutableList<String>,
        val selectedAdditionalOptions: MutableList<String>,
        val mileage: Int
    ) : TimeSlotRequestModel(startDateTime)

    /**
     * Adds to Standard's fields a nullable sub-dropoff choice and pickup and return addresses held
     * as lists of strings.
     */
    data class Valet(
        val vin: String,
        val market: String,
        val language: String,
        val dealerId : String,
        override val startDateTime: String,
        val endDateTime: String,
        val selectedTransportOptionUid: String,
        val selectedSubDropoffOption: String?,
        val selectedPrimaryServices: MutableList<String>,
        val selectedAdditionalOptions: MutableList<String>,
        val pickupAddress: List<String>,
        val returnAddress: List<String>,
        val mileage: Int
    ) : TimeSlotRequestModel(startDateTime)

}
