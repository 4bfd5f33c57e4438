/*
 * Suspending submission of a full booking, from dealer and services to pickup and return
 * addresses.
 */
package app.booking

interface BookingSubmitter {
    /**
     * selectedSubDropoffOptionId defaults to null, so callers may leave it out.
     */
    suspend fun submitBooking(
        dealerId: String,
        selectedPrimaryServices: List<String>,
        selectedAdditionalServiceList: List<String>,
        selectedTransportOptionUid: String,
        selectedSubDropoffOptionId: String? = null,
        withStartingDateTime: String,
        pickupAddress: List<String>,
        returnAddress: List<String>
    )
}
