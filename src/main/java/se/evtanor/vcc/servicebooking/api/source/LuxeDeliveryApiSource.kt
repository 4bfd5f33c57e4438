/*
 * Declares the contract for valet drop-off work: creating and cancelling a drop-off request and
 * listing dealership time slots. A factory returns the GraphQL-backed implementation as this
 * interface.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.DealershipTimeSlotSource
import se.evtanor.vcc.servicebooking.api.models.DropoffRequestSource
import se.evtanor.vcc.servicebooking.api.client.GraphQL

@Suppress("unused")
interface LuxeDeliveryApiSource {

    suspend fun createDropOffRequest(
        customerId: Long,
        bookingId: Long,
        dropoffRequest: DropoffRequestSource
    ): Result<Boolean>

    /**
     * On success the Result holds the cancelled request's id, or null when the response carries
     * none.
     */
    suspend fun cancelDropOff(
        customerId: Long,
        bookingId: Long,
        dropoffRequestId: Long
    ): Result<Int?>

    /**
     * The implementation converts type to a ValetTimeslotType by its raw value and sends startDate
     * and endDate as given.
     */
    suspend fun getDeliveryTimeSlots(
        dealershipId: Long,
        startDate: String,
        endDate: String,
        compute: Map<String, String>,
        type: String
    ): Result<List<DealershipTimeSlotSource>?>
}

public fun buildLuxeDeliveryApiSource(graphQL: GraphQL): LuxeDeliveryApiSource =
    LuxeDeliveryApiSourceImpl(graphQL)
