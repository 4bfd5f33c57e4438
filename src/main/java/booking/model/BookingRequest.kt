/*
 * Models a booking submission as one of two variants; the sealed base exposes their shared start
 * date-time, so callers read startDateTime without checking the variant, and a when over it covers
 * only Standard and Valet.
 */
package booking.model

sealed class BookingRequest(open val startDateTime: String) {
    data class Standard(
        val vin: String,
        val market: String,
        val language: String,
        val dealerId: String,
        override val startDateTime: String,
        val endDateTime: String,
        val selectedTransportOptionUid: String,
        val selectedPrimaryServices: List<String>,
        val selectedAdditionalOptions: List<String>,
        val mileage: Int
    ) : BookingRequest(startDateTime)

    /**
     * Unlike Standard, carries pickup and return addresses and an optional sub-dropoff choice.
     */
    data class Valet(
        val vin: String,
        val market: String,
        val language: String,
        val dealerId: String,
        override val startDateTime: String,
        val endDateTime: String,
        val selectedTransportOptionUid: String,
        val selectedSubDropoffOption: String?,
        val selectedPrimaryServices: List<String>,
        val selectedAdditionalOptions: List<String>,
        val pickupAddress: List<String>,
        val returnAddress: List<String>,
        val mileage: Int
    ) : BookingRequest(startDateTime)
}
