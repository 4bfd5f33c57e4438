/*
 * Supplies Koin with a recipe for SelectedDealerUseCase, whose only input is the
 * AppointmentCreationCache, resolved from the container when Koin runs the lambda.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.usecase.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.buildSelectedDealerUseCase

internal val SelectedDealerUseCaseFactory: Definition<SelectedDealerUseCase> = {
    SelectedDealerUseCase.buildSelectedDealerUseCase(appointmentCreationCache = get<AppointmentCreationCache>())
}
