/*
 * Builds a SelectedTimeSlotUseCase from the time package. It hands the builder the
 * AppointmentCreationCache resolved from the Koin scope.
 */
package se.evtanor.vcc.servicebooking.koin

import cache.AppointmentCreationCache
import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.time.SelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.buildSelectedTimeSlotUseCase

/**
 * The type argument on get fixes the lookup to AppointmentCreationCache.
 */
internal val SelectedTimeSlotUseCaseFactory: Definition<SelectedTimeSlotUseCase> =
    {
        SelectedTimeSlotUseCase.buildSelectedTimeSlotUseCase(get<AppointmentCreationCache>())
    }
