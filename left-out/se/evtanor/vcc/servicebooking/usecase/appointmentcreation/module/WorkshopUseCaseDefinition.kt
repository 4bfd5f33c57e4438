/*
 * Koin definition returning a WorkshopUseCase built by its companion factory, with the cache
 * resolved by type from the scope on each invocation.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.WorkshopUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createWorkshopUseCase

internal val workshopUseCaseDefinition: Scope.(ParametersHolder) -> WorkshopUseCase =
    { WorkshopUseCase.createWorkshopUseCase(cache = get()) }
