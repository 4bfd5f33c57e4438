/*
 * Builds a GetLuxeBookingUseCase from the LuxeAppointmentCache held in the Koin scope, named
 * explicitly as the type argument of get.
 */
package se.evtanor.vcc.servicebooking.koin

import cache.LuxeAppointmentCache
import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.GetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.buildGetLuxeBookingUseCase

internal val GetLuxeBookingUseCaseFactory: Definition<GetLuxeBookingUseCase> =
    {
        GetLuxeBookingUseCase.buildGetLuxeBookingUseCase(get<LuxeAppointmentCache>())
    }
