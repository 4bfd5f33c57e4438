/*
 * Builds a ClearSelectedPrimaryServicesUseCase from the AppointmentCreationCache in the Koin scope
 * and passes it positionally to the companion builder.
 */
package se.evtanor.vcc.servicebooking.koin

import cache.AppointmentCreationCache
import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.ClearSelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.buildClearSelectedPrimaryServicesUseCase

/**
 * The explicit type argument pins the lookup to AppointmentCreationCache instead of leaving it to
 * inference from the builder parameter.
 */
internal val ClearSelectedPrimaryServicesUseCaseFactory: Definition<ClearSelectedPrimaryServicesUseCase> =
    {
        ClearSelectedPrimaryServicesUseCase.buildClearSelectedPrimaryServicesUseCase(get<AppointmentCreationCache>())
    }
