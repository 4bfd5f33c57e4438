/*
 * Reads driver contact capabilities from a single appointment id, given as a Long.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities

interface FetchContactDriverCapabilitiesUseCase {
    suspend operator fun invoke(appointmentId: Long): Result<ContactCapabilities>

    companion object
}
