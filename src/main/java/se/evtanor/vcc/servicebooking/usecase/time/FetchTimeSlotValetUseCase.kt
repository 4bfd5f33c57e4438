/*
 * Declares the suspending valet time-slot query. Its nullable arguments are the dealer, services,
 * transport and sub drop-off option, the start date, and the pick-up and return addresses as
 * string lists.
 */
package se.evtanor.vcc.servicebooking.usecase.time

interface FetchTimeSlotValetUseCase {
    suspend operator fun invoke(
        dealerId: String?,
        selectedPrimaryServices: List<String>?,
        selectedAdditionalServiceList: List<String>?,
        selectedTransportOptionUid: String?,
        selectedSubDropoffOptionId: String?,
        withStartingDateTime: String?,
        pickupAddress: List<String>?,
        returnAddress: List<String>?
    )

    companion object
}
