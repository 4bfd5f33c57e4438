/*
 * Reaches the driver of a customer's booking. contactDriver sends a DriverContactRequest and
 * returns a DriverContact, and getContactDriverCapabilities reads the ContactCapabilities for that
 * booking.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest

interface DriverRepository {
    suspend fun contactDriver(
        customerId: Long,
        bookingId: Long,
        driverContactRequest: DriverContactRequest
    ): Result<DriverContact>
    suspend fun getContactDriverCapabilities(customerId: Long, bookingId: Long): Result<ContactCapabilities>
}
