/*
 * Supplies Koin with a recipe for BookingUseCase, passing the resolved hw.AppointmentCache in as
 * its gateway.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import hw.AppointmentCache
import se.evtanor.vcc.servicebooking.usecase.BookingUseCase
import se.evtanor.vcc.servicebooking.usecase.buildBookingUseCase

internal val BookingUseCaseFactory: Definition<BookingUseCase> = {
    BookingUseCase.buildBookingUseCase(
        gateway = get<AppointmentCache>()
    )
}
