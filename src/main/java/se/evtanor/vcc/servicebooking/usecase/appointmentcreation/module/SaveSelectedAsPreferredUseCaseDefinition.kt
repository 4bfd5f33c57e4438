/*
 * Koin definition returning a SaveSelectedAsPreferredUseCase built by its companion factory, whose
 * single cache dependency is resolved by type from the scope when the definition runs.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedAsPreferredUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSaveSelectedAsPreferredUseCase

internal val saveSelectedAsPreferredUseCaseDefinition: Scope.(ParametersHolder) -> SaveSelectedAsPreferredUseCase =
    { SaveSelectedAsPreferredUseCase.createSaveSelectedAsPreferredUseCase(cache = get()) }
