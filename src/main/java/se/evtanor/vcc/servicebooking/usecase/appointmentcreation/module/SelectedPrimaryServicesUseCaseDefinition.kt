/*
 * Supplies Koin with a SelectedPrimaryServicesUseCase constructed over the
 * AppointmentCreationCache found in the scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSelectedPrimaryServicesUseCase
import cache.AppointmentCreationCache
import org.koin.core.parameter.ParametersHolder

object SelectedPrimaryServicesUseCaseDefinition :
    Function2<Scope, ParametersHolder, SelectedPrimaryServicesUseCase> {
    /**
     * Resolution fails before the factory runs if no AppointmentCreationCache is available in the
     * scope. params is ignored.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        SelectedPrimaryServicesUseCase.createSelectedPrimaryServicesUseCase(scope.get<AppointmentCreationCache>())
}
