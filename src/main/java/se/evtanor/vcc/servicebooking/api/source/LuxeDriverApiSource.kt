/*
 * Declares the driver-contact operations for a booking. Both suspend and report errors through
 * Result, and a factory connects them to a GraphQL client.
 */
package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.ContactCapabilitiesSource
import se.evtanor.vcc.servicebooking.api.models.DriverContactSource
import se.evtanor.vcc.servicebooking.domain.model.DriverContactRequest

public interface LuxeDriverApiSource {
    public suspend fun contactDriver(
        customerId: Long,
        bookingId: Long,
        driverContactRequest: DriverContactRequest,
    ): Result<DriverContactSource>

    public suspend fun getContactDriverCapabilities(
        customerId: Long,
        bookingId: Long
    ): Result<ContactCapabilitiesSource>
}

/**
 * Callers get only the interface, because the implementation it returns is internal to the module.
 */
public fun buildLuxeDriverApiSource(graphQL: GraphQL): LuxeDriverApiSource =
    LuxeDriverApiSourceImpl(graphQL)
