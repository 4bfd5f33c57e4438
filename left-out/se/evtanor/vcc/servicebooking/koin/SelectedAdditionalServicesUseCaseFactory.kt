/*
 * Builds a SelectedAdditionalServicesUseCase around the AppointmentCreationCache resolved from the
 * Koin scope.
 */
package se.evtanor.vcc.servicebooking.koin

import cache.AppointmentCreationCache
import org.koin.core.definition.Definition
import se.evtanor.vcc.servicebooking.usecase.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.buildSelectedAdditionalServicesUseCase

/**
 * Several use cases here take this same cache type. Whether they share one instance depends on how
 * the cache is registered in the Koin module.
 */
internal val SelectedAdditionalServicesUseCaseFactory: Definition<SelectedAdditionalServicesUseCase> =
    {
        SelectedAdditionalServicesUseCase.buildSelectedAdditionalServicesUseCase(
            appointmentCreationCache = get<AppointmentCreationCache>(),
        )
    }
