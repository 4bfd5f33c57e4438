/*
 * Koin definition that yields a DriverSupportUseCase built from the cache resolved out of the
 * calling scope; the ParametersHolder argument is not read.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.DriverSupportUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createDriverSupportUseCase

internal val appointmentCreationState: Scope.(ParametersHolder) -> DriverSupportUseCase = {
    DriverSupportUseCase.createDriverSupportUseCase(
        cache = get()
    )
}
