/*
 * Koin definition producing a MileageUseCase via its companion factory, with the cache resolved by
 * type from the scope on each invocation.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.MileageUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createMileageUseCase

internal val mileageUseCaseDefinition: Scope.(ParametersHolder) -> MileageUseCase =
    { MileageUseCase.createMileageUseCase(cache = get()) }
