package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.DealershipTimeSlotSource
import se.evtanor.vcc.servicebooking.api.models.DropoffRequestSource

@Suppress("unused")
interface LuxeDeliveryApiSource {

    suspend fun createDropOffRequest(
        customerId: Long,
        bookingId: Long,
        dropoffRequest: DropoffRequestSource
    ): Result<Boolean>

    /**
     * The result carries the id of the cancelled drop-off request, or null when the response holds
     * none.
     */
    suspend fun cancelDropOff(
        customerId: Long,
        bookingId: Long,
        dropoffRequestId: Long
    ): Result<Int?>

    /**
     * Dates are passed through as strings, unchanged.
     */
    suspend fun getDeliveryTimeSlots(
        dealershipId: Long,
        startDate: String,
        endDate: String,
        compute: Map<String, String>,
        type: String
    ): Result<List<DealershipTimeSlotSource>?>
}
