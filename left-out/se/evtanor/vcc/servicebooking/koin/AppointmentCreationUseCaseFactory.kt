/*
 * Builds an AppointmentCreationUseCase through its companion builder, handing it the
 * AppointmentCreationCache resolved from the Koin scope that runs this definition.
 */
package se.evtanor.vcc.servicebooking.koin

import cache.AppointmentCreationCache
import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.AppointmentCreationUseCase
import se.evtanor.vcc.servicebooking.usecase.buildAppointmentCreationUseCase

/**
 * Koin runs this lambda only when it resolves the use case, so the cache lookup happens then.
 */
internal val AppointmentCreationUseCaseFactory: Definition<AppointmentCreationUseCase> =
    {
        AppointmentCreationUseCase.buildAppointmentCreationUseCase(
            appointmentCreationCache = get<AppointmentCreationCache>(),
        )
    }
