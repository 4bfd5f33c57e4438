/*
 * Creates and cancels a drop-off request for a customer's booking. Cancelling also needs the
 * request's own id and answers with an Int.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest

interface DeliveryRepository {
    suspend fun createDropOffRequest(
        customerId: Long,
        bookingId: Long,
        dropoffRequest: DropoffRequest
    ): Result<Boolean>
    suspend fun cancelDropOff(customerId: Long, bookingId: Long, dropoffRequestId: Long): Result<Int>
}
