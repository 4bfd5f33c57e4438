/*
 * Adapts the Luxe driver API source to the driver repository interface. Both methods pass the
 * customer and booking ids straight to the source. They use Result.map, so only a successful
 * source result becomes a domain model, and a failure is passed on unchanged.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.source.LuxeDriverApiSource
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.DriverContactCall
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest
import se.evtanor.vcc.servicebooking.domain.model.DriverContactText

/**
 * Implementation of [DriverRepository] for Luxe service booking
 */
internal class LuxeDriverRepositoryImpl(
    private val luxeDriverApiSource: LuxeDriverApiSource
) : DriverRepository {

    override suspend fun contactDriver(
        customerId: Long,
        bookingId: Long,
        driverContactRequest: DriverContactRequest
    ): Result<DriverContact> {
        return luxeDriverApiSource.contactDriver(customerId, bookingId, driverContactRequest)
            .map {
                // The text and call contacts take their phone numbers from two separate source
                // objects, so the two numbers are copied independently. Only the text contact
                // carries the body header.
                DriverContact(
                    DriverContactText(
                        it.driverContactTextSource.phoneNumber,
                        it.driverContactTextSource.bodyHeader
                    ),
                    DriverContactCall(it.driverContactCallSource.phoneNumber)
                )
            }
    }

    override suspend fun getContactDriverCapabilities(
        customerId: Long,
        bookingId: Long
    ): Result<ContactCapabilities> {
        return luxeDriverApiSource.getContactDriverCapabilities(customerId, bookingId)
            .map {
                // The capabilities are passed by position: the text capability first, then the
                // call capability.
                ContactCapabilities(
                    it.contactTextCapability,
                    it.contactCallCapability
                )
            }
    }
}
